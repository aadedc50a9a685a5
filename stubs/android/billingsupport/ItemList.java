// Stand-in for Play Billing's internal immutable list (shrunk into this package); billing is a service not rebuilt here.
package billingsupport;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** A read-only copy of a list. */
public final class ItemList extends AbstractList {
    private final ArrayList items;

    public ItemList(Collection items) {
        this.items = new ArrayList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
