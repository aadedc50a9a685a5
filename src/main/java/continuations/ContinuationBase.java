package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl (the saved state of a suspended function) under the name the callers
 * use.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    /**
     * Completion receives the suspended function's result when it finishes.
     */
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
