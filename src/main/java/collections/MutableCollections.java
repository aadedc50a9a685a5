package collections;

import java.util.Collection;

/**
 * Kotlin's mutable-collection helpers under the name callers use.
 */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** Adds every item of source to destination. */
    public static boolean addAll(Iterable source, Collection destination) {
        boolean changed = false;
        for (Object item : source) {
            // With |= every item is still added; changed ends true when any single add changed
            // destination.
            changed |= destination.add(item);
        }
        return changed;
    }
}
