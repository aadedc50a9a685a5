/*
 * Continuation frame for FlowMerger.start, holding the source and lock across a suspension. On
 * resumption it saves the result and sets the sign bit of state. It then re-enters start with
 * itself.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;

public final class SourceFlowContinuation extends frames.ContinuationFrame {
    public FlowMerger source;
    public sync.Lock flow;
    public Object value;
    public int state;
    public final FlowMerger owner;

    public SourceFlowContinuation(FlowMerger flattenMerge, Continuation continuation) {
        super(continuation);
        this.owner = flattenMerge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.start(this);
    }
}
