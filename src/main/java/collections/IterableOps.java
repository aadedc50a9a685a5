package collections;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Kotlin's collection operators under the name callers use.
 */
public final class IterableOps {
    private IterableOps() {
    }

    /** Collection + Iterable: a new list of first's items followed by second's. */
    public static ArrayList plus(Collection first, Iterable second) {
        // Copying first leaves both arguments unchanged; null items from either are kept.
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }
}
