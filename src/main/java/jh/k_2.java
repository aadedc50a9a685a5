package jh;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context (kotlin's CoroutineContext) as the shrunk code passes it around. */
public final class k_2 {
    public final CoroutineContext context;

    public k_2(CoroutineContext context) {
        // CoroutineContext is immutable, so holding the reference is enough.
        this.context = context;
    }
}
