package interception;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's coroutine intrinsics under their shrunk name. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** The continuation wrapped by its context's dispatcher (intercepted). */
    public static Continuation intercepted(Continuation continuation) {
        // Returns the same continuation when its context has no interceptor.
        return IntrinsicsKt.intercepted(continuation);
    }
}
