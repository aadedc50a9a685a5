package layout;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

/**
 * Global layout listener picked by kind: 1 runs the action once, on the first layout pass of the
 * view, and then removes itself.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function0<?> action;
    public final int kind;

    public LayoutListener(View view, Function0<?> action, int kind) {
        this.view = view;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        // Kind 1 is the only one handled; any other kind throws on the first layout pass.
        switch (kind) {
            case 1:
                // Removed before the action runs, so a layout pass the action triggers cannot run
                // it again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.invoke();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
