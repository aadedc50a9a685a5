package g3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged flow maps (shrunk into one class), told apart by kind. Kind 1 is the last step of
 * cachedIn: each shared page data (b4.u_2.Multicast) is emitted as its page data.
 */
public final class u_2 implements hi.f_2<Object> {
    public final Flow upstream;
    public final int kind;

    public u_2(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // Only kind 1 is handled; any other kind fails when collected, not when the flow is built.
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // Each upstream value must be a Multicast, or it throws ClassCastException; the data is
        // emitted in upstream order.
        return upstream.collect((value, c) -> collector.emit(((b4.u_2.Multicast) value).data, c), continuation);
    }
}
