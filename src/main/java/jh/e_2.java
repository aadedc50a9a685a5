package jh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's Continuation under its shrunk name. Continuations made by the Kotlin runtime are handed
 * on through of(), which wraps them so they can be passed where this type is expected.
 */
public interface e_2 extends Continuation<Object> {

    /**
     * Null and values already of this type come back unchanged, so wrappers never nest.
     */
    static e_2 of(Continuation continuation) {
        if (continuation == null || continuation instanceof e_2) {
            return (e_2) continuation;
        }
        // Any other continuation gets a new wrapper on each call, so identity with the given
        // continuation is lost.
        return new Wrapper(continuation);
    }

    /** Passes context and results straight through to the wrapped continuation. */
    final class Wrapper implements e_2 {
        private final Continuation<Object> delegate;

        @SuppressWarnings("unchecked")
        Wrapper(Continuation continuation) {
            // The unchecked cast lets results of any type pass through unchanged.
            this.delegate = (Continuation<Object>) continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
