package app.valvotec.base;

import android.app.Dialog;

import app.dialog.TierSelectionCallback;
import app.ui.state.ErrorContent;

// A button of the error dialog: kind 0 is the positive (retry) button, kind 1 the close button.
// Either closes the dialog, hands the error to its callback, and then lets the activity handle it.
public final class ErrorDialogButtonAction implements TierSelectionCallback {
    public final ErrorContent errorState;
    public final BaseActivity activity;
    public final sh.c_2 callback;
    public final int kind;

    public ErrorDialogButtonAction(ErrorContent errorState, BaseActivity activity, sh.c_2 callback, int kind) {
        this.errorState = errorState;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSelected(Dialog dialog) {
        // The order is: close the dialog, then call the caller's callback, then let the activity
        // handle the error. The last step always runs, even without a callback.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.invoke(errorState);
        }
        activity.handleErrorState(errorState);
    }

    /** Empty when the error has no text for this button, which then stays hidden. */
    @Override
    public String getLabel() {
        // Kind 0 reads the retry text and any other kind the close text. A null resource id gives
        // the empty label.
        Integer labelRes = kind == 0 ? errorState.getRetryRes() : errorState.getCloseRes();
        return labelRes != null ? activity.getString(labelRes) : "";
    }
}
