package androidx.appcompat.widget;

import android.view.View;

/**
 * Layout listener (shrunk, merged; kind 3 only): hides the view once it has been laid out, and
 * stops listening.
 */
public final class x2_2 implements View.OnLayoutChangeListener {
    public final View view;
    public final int kind;

    public x2_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this run once, on the next layout only. Later layouts leave
        // the visibility alone.
        v.removeOnLayoutChangeListener(this);
        view.setVisibility(View.GONE);
    }
}
