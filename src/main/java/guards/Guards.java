package guards;

/** Checks on values. */
public final class Guards {
    private Guards() {
    }

    /** Throws the failure a coroutine step result carries (kotlin.Result's throwOnFailure); other values pass. */
    public static void requireValue(Object result) {
        // Returns normally for any value that is not a Result failure.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
