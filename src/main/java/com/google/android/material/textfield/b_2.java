package com.google.android.material.textfield;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Merged click listeners (shrunk into one class), told apart by kind: 3 runs a callback; 6 is the
 * cutout card of the home list, which runs the list controller's cutout callback.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * Target must match kind: a Function0 for 3, a HomeEpoxyController for 6.
     */
    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 3 ignores the clicked view and its result.
            case 3:
                ((Function0<?>) target).invoke();
                return;
            case 6:
                Function0<?> cutoutCallback = ((ixvelio.app.valvotec.screen.home.view.HomeEpoxyController) target).getCutoutCallback();
                // No cutout callback set means the click does nothing.
                if (cutoutCallback != null) {
                    cutoutCallback.invoke();
                }
                return;
            default:
                // Any other kind fails on the first click rather than silently ignoring it.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
