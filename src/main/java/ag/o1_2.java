package ag;

import kotlin.ResultKt;

/**
 * Shared helpers (shrunk into one class).
 */
public final class o1_2 {
    private o1_2() {
    }

    /** Result.throwOnFailure: rethrows the exception a failed result holds. */
    public static void u(Object result) {
        // A successful result passes through unchanged; only a failed one throws.
        ResultKt.throwOnFailure(result);
    }
}
