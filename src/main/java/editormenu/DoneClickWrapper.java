package editormenu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click listener handed to the click helper as a function of the clicked view; the variant
 * tells the menus apart (0 background, 1 image, 2 text) and does not change what it does.
 */
public final class DoneClickWrapper implements Function1<View, Unit> {
    public final int variant;
    public final View.OnClickListener listener;

    public DoneClickWrapper(int variant, View.OnClickListener listener) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public Unit invoke(View view) {
        // Always forwards to the listener whatever the variant; the Unit return fits the click
        // helper's function type.
        listener.onClick(view);
        return Unit.INSTANCE;
    }
}
