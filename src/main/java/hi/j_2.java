/*
 * Wraps a suspending block as a flow: the block goes to FlowKt.flow once, and every collect then
 * runs that block anew for its own collector.
 */
package hi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Kotlin's flow { } builder (SafeFlow) under its shrunk name: each collection runs block. */
public final class j_2<T> implements f_2<T> {
    private final kotlinx.coroutines.flow.Flow<T> flow;

    @SuppressWarnings("unchecked")
    public j_2(Function2 block) {
        // The raw Function2 is passed on unchecked, so its argument types rest on the caller.
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
