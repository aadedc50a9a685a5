/*
 * Diff callback that compares two page lists by position. Each check fetches the item at the given
 * position from both lists and treats the same reference as a match. Otherwise it defers to the
 * supplied item callback. List sizes are fixed at construction rather than read from the lists.
 */
package app.pagingstate;

public final class ListDiffCallback extends references.DiffCallback {
    public final PageList oldList;
    public final PageList newList;
    /**
     * Must also be a com.airbnb.epoxy.z_2 whenever getChangePayload passes its identity check, or
     * the cast there fails.
     */
    public final androidx.recyclerview.widget.q_2 callback;
    public final int oldSize;
    public final int newSize;

    /**
     * oldSize and newSize bound the positions the diff will ask about; both lists are cast to
     * PageSnapshot on access, so any other PageList fails at the first comparison.
     */
    public ListDiffCallback(PageList oldList, PageList newList, androidx.recyclerview.widget.q_2 callback, int oldSize,
            int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.callback = callback;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = ((PageSnapshot) this.oldList).get(oldItemPosition);
        Object newItem = ((PageSnapshot) this.newList).get(newItemPosition);
        // Identical references match without consulting the callback, which also covers two nulls.
        if (oldItem == newItem) {
            return true;
        }
        return this.callback.a(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = ((PageSnapshot) this.oldList).get(oldItemPosition);
        Object newItem = ((PageSnapshot) this.newList).get(newItemPosition);
        if (oldItem == newItem) {
            return true;
        }
        return this.callback.b(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = ((PageSnapshot) this.oldList).get(oldItemPosition);
        Object newItem = ((PageSnapshot) this.newList).get(newItemPosition);
        // The same reference yields Boolean.TRUE as the payload, not null.
        if (oldItem == newItem) {
            return Boolean.TRUE;
        }
        // When the callback's a field is 0, the payload wraps the old item in an s_2. Any other
        // value gives null, which the diff treats as having no payload.
        switch (((com.airbnb.epoxy.z_2) this.callback).a) {
            case 0:
                com.airbnb.epoxy.g0_2 oldModel = (com.airbnb.epoxy.g0_2) oldItem;
                com.airbnb.epoxy.g0_2 baseModel = (com.airbnb.epoxy.g0_2) newItem;
                return new com.airbnb.epoxy.s_2(oldModel);
            default:
                return null;
        }
    }

    @Override
    public final int getNewListSize() {
        return this.newSize;
    }

    @Override
    public final int getOldListSize() {
        return this.oldSize;
    }
}
