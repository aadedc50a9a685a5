package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable helpers under the name the callers use. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** Iterable.contains: true when the iterable holds the element. */
    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** The iterable's size when it is a collection, else 10 (a capacity guess for mapping). */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        // A non-collection is not walked to count it. 10 is only a starting capacity, so a wrong
        // guess costs resizing, not correctness.
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10;
    }
}
