package collections;

import java.util.List;

/** Kotlin's empty list (emptyList()) under the name callers use. */
public final class EmptyValues {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyValues() {
    }
}
