package androidx.appcompat.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.y_2;

import java.util.List;

/**
 * Epoxy's drag builder (EpoxyTouchHelper.DragBuilder4) under its shrunk name: the controller (d)
 * and recycler view whose target models (f_3 for a single target) are dragged with the given
 * movement flags.
 */
@SuppressWarnings("rawtypes")
public final class a0_2 {
    public final y_2 d;
    public final RecyclerView e;
    public final int movementFlags;
    public final Class f_3;
    public final List<Class> targetModelClasses;

    public a0_2(y_2 controller, RecyclerView recyclerView, int movementFlags, List<Class> targetModelClasses) {
        this.d = controller;
        this.e = recyclerView;
        this.movementFlags = movementFlags;
        // One target class is kept as it is; zero or several fall back to g0_2. So [A] gives A,
        // and [A, B] gives g0_2.
        this.f_3 = targetModelClasses.size() == 1 ? targetModelClasses.get(0) : g0_2.class;
        this.targetModelClasses = targetModelClasses;
    }
}
