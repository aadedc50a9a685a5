package callbacks;

import ixvelio.app.valvotec.customview.SnackBar;

/**
 * No-argument action on a target picked by kind: 10 is the snack bar's close button, which reports
 * the tap-close event and dismisses the snack bar.
 */
public final class DismissListener implements AdWatchCallback {
    public final Object target;
    public final int kind;

    public DismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10: {
                SnackBar snackBar = (SnackBar) target;
                // The close tap is reported only when a tertiary action is set; the snack bar is
                // dismissed either way.
                if (snackBar.tertiaryAction != null) {
                    snackBar.tertiaryAction.perform();
                }
                snackBar.dismiss();
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Any other kind is a wiring error and fails loudly instead of doing nothing.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
