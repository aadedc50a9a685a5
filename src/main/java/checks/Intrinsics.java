package checks;

/** Kotlin's Intrinsics under the name callers use. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws the error for a lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccess(String propertyName) {
        // Always throws an UninitializedPropertyAccessException naming the property, so code after
        // this call never runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
