/*
 * Routes a click on an AlertDialogFragment button to one of that fragment's two callbacks, chosen
 * by the mode fixed at construction, so one listener class can serve different buttons.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; only 0 is tested, and every other value takes the
     * negativeAction path.
     */
    public final int mode;
    public final AlertDialogFragment dialog;

    public ButtonClickListener(AlertDialogFragment alertDialogFragment, int mode) {
        this.mode = mode;
        this.dialog = alertDialogFragment;
    }

    // Mode 0 dismisses and notifies the primary callback, any other mode the secondary one.
    @Override
    public final void onClick(View view) {
        AlertDialogFragment alertDialogFragment = this.dialog;
        switch (this.mode) {
            case 0:
                int companionValue = AlertDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");
                // X(false, false) runs before the callback, on both paths.
                alertDialogFragment.X(false, false);
                TierSelectionCallback tierSelectionCallback = alertDialogFragment.positiveAction;
                // A callback that was never set is skipped, so the click then only runs X.
                if (tierSelectionCallback != null) {
                    // The fragment's U0 value is passed through unchanged.
                    tierSelectionCallback.onSelected(alertDialogFragment.U0);
                }
                break;
            default:
                int companionValue2 = AlertDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");
                alertDialogFragment.X(false, false);
                TierSelectionCallback tierSelectionCallback2 = alertDialogFragment.negativeAction;
                if (tierSelectionCallback2 != null) {
                    tierSelectionCallback2.onSelected(alertDialogFragment.U0);
                }
                break;
        }
    }
}
