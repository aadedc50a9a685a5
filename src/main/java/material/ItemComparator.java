package material;

import java.util.Comparator;

/** Orders registry items by their natural order (kind selects the comparison; all kinds compare alike). */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        // Both items must be comparable to each other, else ClassCastException; a null first item
        // throws NullPointerException.
        return ((Comparable<Object>) a).compareTo(b);
    }
}
