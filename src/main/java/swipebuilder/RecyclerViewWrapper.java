package swipebuilder;

import androidx.recyclerview.widget.RecyclerView;

/** Epoxy's first swipe builder step (EpoxyTouchHelper.SwipeBuilder): the recycler view to swipe in. */
public final class RecyclerViewWrapper {
    /**
     * This step holds only the view; SwipeTouchCallback adds the flags and models.
     */
    public final RecyclerView recyclerView;

    public RecyclerViewWrapper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
