package swipecallback;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Epoxy's swipe builder (EpoxyTouchHelper.SwipeBuilder3): the recycler view whose target models
 * (modelClass for a single target) are swiped with the given movement flags.
 */
@SuppressWarnings("rawtypes")
public final class SwipeTouchCallback {
    public final RecyclerView recyclerView;
    public final int movementFlags;
    public final Class modelClass;
    public final List<Class> targetModelClasses;

    public SwipeTouchCallback(RecyclerView recyclerView, int movementFlags, Class modelClass, List<Class> targetModelClasses) {
        this.recyclerView = recyclerView;
        this.movementFlags = movementFlags;
        // With exactly one target, that class replaces the given modelClass; with none or several,
        // modelClass is kept as passed.
        this.modelClass = targetModelClasses.size() == 1 ? targetModelClasses.get(0) : modelClass;
        this.targetModelClasses = targetModelClasses;
    }
}
