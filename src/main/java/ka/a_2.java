package ka;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under its shrunk name: parameter and expression null checks, equality, and
 * the lateinit error.
 */
public final class a_2 {
    private a_2() {
    }

    /** checkNotNullParameter */
    public static void o(Object value, String paramName) {
        // Throws NullPointerException naming the parameter when the value is null.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void l(Object value, String expression) {
        // Throws NullPointerException quoting the expression when the value is null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean f(Object first, Object second) {
        // Null-safe: two nulls are equal.
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void j(Object value) {
        // Throws NullPointerException when the value is null.
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void I(String propertyName) {
        // Always throws UninitializedPropertyAccessException; it never returns.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
