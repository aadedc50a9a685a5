/*
 * Continuation frame for ScopedFlowRunner.launch. The source, scope and lock fields hold values
 * kept across a suspension. invokeSuspend saves the result, sets the sign bit of state to signal a
 * resumption, and calls launch again with a null argument and this frame.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;

public final class ScopedFlowContinuation extends frames.ContinuationFrame {
    public ScopedFlowRunner source;
    public scopes.ScopeJob scope;
    public sync.Lock flow;
    public Object value;
    public int state;
    public final ScopedFlowRunner owner;

    public ScopedFlowContinuation(ScopedFlowRunner flattenFlatMap, Continuation continuation) {
        super(continuation);
        this.owner = flattenFlatMap;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.launch(null, this);
    }
}
