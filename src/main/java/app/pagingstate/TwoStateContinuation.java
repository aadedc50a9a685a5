/*
 * Continuation frame for ScopedFlowRunner.dispatch. Besides the saved source, scope and permit it
 * keeps two ints: state holds a saved int value, and state2 carries the step number. invokeSuspend
 * sets the sign bit of state2 to mark a resumption, then calls dispatch with 0, null and itself.
 */
package app.pagingstate;

import kotlin.coroutines.Continuation;

public final class TwoStateContinuation extends frames.ContinuationFrame {
    public ScopedFlowRunner source;
    public scopes.ScopeJob scope;
    public sync.Permit flow;
    public int state;
    public Object value;
    public int state2;
    public final ScopedFlowRunner owner;

    public TwoStateContinuation(ScopedFlowRunner flattenFlatMap, Continuation continuation) {
        super(continuation);
        this.owner = flattenFlatMap;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state2 |= Integer.MIN_VALUE;
        return this.owner.dispatch(0, null, this);
    }
}
