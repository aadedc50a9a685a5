package ei;

import kotlinx.coroutines.CancellableContinuation;

/** Kotlin's CancellableContinuationImpl under its shrunk name; hands on to a real one. */
public final class k_2 implements j_2 {
    private final CancellableContinuation continuation;

    public k_2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean a() {
        // False once the continuation has been resumed or cancelled.
        return continuation.isActive();
    }

    @Override
    public void g(Object value) {
        // This call does not check a() first; callers can check it before resuming.
        continuation.resumeWith(value);
    }
}
