package support;

import kotlin.ResultKt;

/**
 * Kotlin's result checks under the name callers use.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** Result.throwOnFailure: rethrows the exception a failed result holds. */
    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
