package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array extensions under the name callers use. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Array.asList(): a list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
