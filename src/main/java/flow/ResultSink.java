package flow;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Receives one result; waiters on deferred get it.
 */
public final class ResultSink {
    /**
     * No parent job, so cancelling another job never cancels this deferred.
     */
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        // True only for the first value; later values are dropped and give false.
        return deferred.complete(value);
    }
}
