/*
 * Builds a flow that runs action before collecting upstream, by joining both through
 * FlowKt.onStart once in the constructor; collect then just forwards to that joined flow.
 */
package hi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Kotlin's onStart under its shrunk name: action runs before the upstream is collected. */
public final class p_2<T> implements f_2<T> {
    private final kotlinx.coroutines.flow.Flow<T> flow;

    @SuppressWarnings("unchecked")
    public p_2(Function2 action, kotlinx.coroutines.flow.Flow upstream) {
        // The order is swapped: the constructor takes action first, but onStart takes upstream
        // first.
        this.flow = FlowKt.onStart(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
