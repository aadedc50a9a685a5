package app.valvotec.base;

import android.app.Dialog;

import app.dialog.TierSelectionCallback;

// A button of a confirm dialog (kind 0 OK, kind 1 cancel): closes the dialog and runs its action,
// if any.
public final class DialogButtonAction implements TierSelectionCallback {
    public final String label;
    public final sh.a_2 action;
    public final int kind;

    public DialogButtonAction(String label, sh.a_2 action, int kind) {
        this.label = label;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onSelected(Dialog dialog) {
        // A null dialog and a null action are each skipped on their own, and the other step still
        // runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public String getLabel() {
        return label;
    }
}
