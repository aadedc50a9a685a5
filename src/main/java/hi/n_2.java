package hi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Kotlin's onCompletion under its shrunk name: action runs once the upstream ends or fails. */
public final class n_2<T> implements f_2<T> {
    private final kotlinx.coroutines.flow.Flow<T> flow;

    @SuppressWarnings("unchecked")
    public n_2(kotlinx.coroutines.flow.Flow upstream, Function3 action) {
        // The action gets the cause: null when upstream completes normally, the exception when it
        // fails or is cancelled.
        this.flow = FlowKt.onCompletion(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
