package hi;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Kotlin's SharingStarted under its shrunk name; hands on to a real one. */
public final class c1_2 implements SharingStarted {
    private final SharingStarted started;

    public c1_2(SharingStarted started) {
        this.started = started;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        // Every call goes to the wrapped strategy, so starts and stops follow its rules exactly.
        return started.command(subscriptionCount);
    }
}
