/*
 * Forwards every MutableSharedFlow member to the flow given at construction, so emits, replay
 * resets and collections all act on that one shared flow; k1_2 builds on this class to add
 * state-flow members over the same instance.
 */
package hi;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Kotlin's MutableSharedFlow under its shrunk name; hands on to a real one. */
public class x0_2<T> implements MutableSharedFlow<T> {
    private final MutableSharedFlow<T> flow;

    public x0_2(MutableSharedFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        // tryEmit never suspends: it returns false where emit would have to wait for buffer space.
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
