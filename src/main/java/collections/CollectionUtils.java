package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list extensions under the name callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** List.first(): throws NoSuchElementException when the list is empty. */
    public static <T> T first(List<? extends T> list) {
        // Use firstOrNull instead when an empty list is expected.
        return CollectionsKt.first(list);
    }

    /** Iterable.toList(): a new list holding the elements. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** List.firstOrNull() */
    public static <T> T firstOrNull(List<? extends T> list) {
        // Null both for an empty list and for a null first element; call first() to fail instead.
        return CollectionsKt.firstOrNull(list);
    }
}
