/*
 * Continuation frame that resumes the owning FlowCollector. It saves the result, marks itself as
 * resumed with the sign bit of state, and calls emit with a null value and itself. The collector
 * can then pick up from its saved step.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public OwnerContinuation(FlowCollector snapshotLoader, Continuation continuation) {
        super(continuation);
        this.owner = snapshotLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
