package pi;

import app.valvotec.base.BaseActivity;
import app.valvotec.base.BaseFragment;
import app.valvotec.base.StateCollector;

/**
 * Merged fragment callbacks, told apart by kind. Kind 1 hands each loading state of the fragment's
 * view model to its host activity, which shows or hides its loading dialog.
 */
public final class ConfirmClickListener implements sh.c_2 {
    public final int kind;
    public final BaseActivity activity;
    public final BaseFragment fragment;

    public ConfirmClickListener(int kind, BaseActivity activity, BaseFragment fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 1 is handled. Any other kind throws, so a new kind needs its own case here.
        switch (kind) {
            case 1:
                // A new collector is made for each value and bound to the host activity with kind
                // 1.
                return new StateCollector(activity, 1).invoke(value);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
