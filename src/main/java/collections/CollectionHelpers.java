package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection extensions under the name callers use. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** List.firstOrNull() */
    public static <T> T firstOrNull(List<? extends T> list) {
        // Null both for an empty list and for a null first element.
        return CollectionsKt.firstOrNull(list);
    }
}
