/*
 * Continuation frame for FlowMerger.handle. The source, size table and lock fields carry values
 * across a suspension. invokeSuspend stores the result, flags the frame as resumed through the
 * sign bit, and calls handle with null and itself.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;

public final class SizedFlowContinuation extends frames.ContinuationFrame {
    public FlowMerger source;
    public collections.SizeTable sizes;
    public sync.Lock flow;
    public Object value;
    public int state;
    public final FlowMerger owner;

    public SizedFlowContinuation(FlowMerger flattenMerge, Continuation continuation) {
        super(continuation);
        this.owner = flattenMerge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
