package coroutine;

import kotlin.coroutines.Continuation;

/**
 * A suspended wait for a connection; resume lets it go on with the value.
 */
public final class ConnectionState {
    public final Continuation<Object> continuation;

    public ConnectionState(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    /**
     * A continuation may be resumed only once; a second resume throws.
     */
    public void resume(Object value) {
        continuation.resumeWith(value);
    }
}
