package navigation;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A navigator's back stack entries whose transition has not finished yet. */
public final class NavigatorState {
    public final MutableStateFlow<Set<BackStackEntry>> pendingEntries = StateFlowKt.MutableStateFlow(new LinkedHashSet<>());

    /** The entry's transition finished: it is no longer pending. */
    public void complete(BackStackEntry entry) {
        Set<BackStackEntry> next = new LinkedHashSet<>(pendingEntries.getValue());
        next.remove(entry);
        pendingEntries.setValue(next);
    }
}
