/*
 * One shared immutable list of size zero.
 */
package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's empty list object (emptyList()) under the name callers use. */
public final class EmptyList extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, so get always throws.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Deserialisation yields the shared INSTANCE, so the singleton holds across serialisation.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
