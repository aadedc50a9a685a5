package coroutines;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' CancellableContinuationImpl, built with the resume mode first. */
public class CancellableContinuationImpl<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    /**
     * Library order is delegate first, resume mode second; this constructor swaps them.
     */
    public CancellableContinuationImpl(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
