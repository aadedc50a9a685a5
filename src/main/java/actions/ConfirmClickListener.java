package actions;

import android.app.Activity;

import callbacks.AdWatchCallback;

import ixvelio.app.valvotec.customview.SnackBar;

/**
 * No-argument action picked by kind: 2 shows a snack bar that is already in the window (plays its
 * enter animation and schedules its dismissal after its duration), unless the activity is finishing.
 */
public final class ConfirmClickListener implements AdWatchCallback {
    public final int kind;
    public final Object target;
    public final Activity activity;

    public ConfirmClickListener(int kind, Object target, Activity activity) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2: {
                SnackBar snackBar = (SnackBar) target;
                // A finishing activity gets neither the enter animation nor a queued dismissal, so
                // nothing runs against a window that is going away.
                if (!activity.isFinishing()) {
                    snackBar.snackMessageView.startAnimation(snackBar.enterAnimation);
                    snackBar.rootView.postDelayed(snackBar.dismissRunnable, snackBar.duration);
                }
                // Unit lets Kotlin callers treat this as a no-result function. Any kind other than
                // 2 throws below.
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
