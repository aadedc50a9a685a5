/*
 * Continuation frame for a FlowCollector-based repository. It records the resumed result and sets
 * the sign bit of state to mark a resumption. It then re-enters emit with a null value and itself,
 * so the collector continues from its stored step.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final kotlinx.coroutines.flow.FlowCollector repository;

    public RepositoryContinuation(kotlinx.coroutines.flow.FlowCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
