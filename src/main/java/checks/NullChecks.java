/*
 * Gathers Kotlin runtime checks under several alias names that do the same work: seven methods
 * call checkNotNullExpressionValue, four call checkNotNullParameter and three throw the
 * uninitialised-property error. So choosing among them changes nothing. The checks return normally
 * on a non-null value and throw on null. withPrefix swaps its arguments before concatenating, and
 * combine joins coroutine contexts.
 */
package checks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and initialisation checks under the names the callers use; each hands on to
 * Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Null-safe equality: true when both are null, otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws a NullPointerException with name as its message when value is null.
     */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws with the parameter's name in the message when value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void uninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** The second string followed by the first, as Kotlin's string concatenation puts them. */
    public static String withPrefix(String suffix, String prefix) {
        // Arguments are swapped: withPrefix("b", "a") calls stringPlus("a", "b") and returns "ab".
        return Intrinsics.stringPlus(prefix, suffix);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        // The elements of second replace any of first's with the same key; a null first throws
        // NullPointerException.
        return first.plus(second);
    }
}
