package app.valvotec.base;

import app.ui.state.ErrorContent;
import app.ui.state.ErrorState;
import app.ui.state.Hidden;
import app.ui.state.ProgressLoading;

// Applies the view model's states to the activity: kind 0 takes the one-off error events and
// shows each error content as a dialog, kind 1 takes the loading state.
public final class StateCollector implements sh.c_2 {
    public final BaseActivity activity;
    public final int kind;

    public StateCollector(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ErrorState errorState = (ErrorState) value;
                // Only error content opens a dialog. NoPopup and other states are ignored.
                if (errorState instanceof ErrorContent) {
                    activity.showErrorDialog((ErrorContent) errorState, null, null);
                    // The error is reported as shown only after showErrorDialog has returned.
                    activity.onErrorShown(errorState);
                }
                break;
            }
            case 1: {
                // Idle changes nothing; only ProgressLoading and Hidden touch the dialog.
                if (value instanceof ProgressLoading) {
                    int messageRes = ((ProgressLoading) value).messageRes;
                    // A message id of 0 shows the dialog without a title.
                    activity.showLoadingIfStarted(messageRes != 0 ? activity.getString(messageRes) : "");
                } else if (value instanceof Hidden && activity.loadingDialog != null) {
                    // Only the loading dialog is hidden; other dialogs (the restore offer shown at
                    // start) stay open.
                    activity.loadingDialog.W();
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
