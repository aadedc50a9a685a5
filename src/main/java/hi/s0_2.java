package hi;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** Kotlin's ReadonlySharedFlow (asSharedFlow) under its shrunk name: a read-only view of a shared flow. */
public final class s0_2<T> implements SharedFlow<T> {
    private final SharedFlow<T> flow;

    /**
     * Only collect and the replay cache are exposed, so holders of this view cannot emit into the
     * flow or reset it.
     */
    public s0_2(SharedFlow<T> flow) {
        this.flow = flow;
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
