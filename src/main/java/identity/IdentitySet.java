package identity;

import java.util.ArrayList;

/** A set that tells elements apart by identity, kept in insertion order and read by index. */
public final class IdentitySet {
    private final ArrayList<Object> elements = new ArrayList<>();
    public int size;

    public boolean add(Object element) {
        for (Object e : elements) {
            // Identity, not equals: two equal but distinct objects are both added.
            if (e == element) {
                return false;
            }
        }
        elements.add(element);
        // size mirrors the list after each successful add.
        size = elements.size();
        return true;
    }

    public Object get(int index) {
        return elements.get(index);
    }
}
