/*
 * Click listener shared by the permission dialog's two buttons. Type 0 logs a cancel event and
 * closes the dialog. Any other type logs a go-setting event, closes the dialog and then runs
 * goSettingAction if one is set.
 */
package app.dialog;

import android.os.Bundle;

import analytics.EventLogger;

public final class PermissionClickListener implements android.view.View.OnClickListener {

    public final int type;

    public final PermissionDialogFragment dialog;

    public PermissionClickListener(PermissionDialogFragment permissionDialogFragment, int i) {
        this.type = i;
        this.dialog = permissionDialogFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        int type = this.type;
        PermissionDialogFragment dialog = this.dialog;

        switch (type) {
            case 0: {
                Bundle bundle = new Bundle();
                EventLogger.getInstance().a.b(null, "POPUP_PERMISSION_CLICK_CANCEL", bundle, false);
                dialog.X(false, false);
                break;
            }
            default: {
                Bundle bundle = new Bundle();
                EventLogger.getInstance().a.b(null, "POPUP_PERMISSION_CLICK_GO_SETTING", bundle, false);
                dialog.X(false, false);
                // The action is read after X(false, false) has run, and a null action is simply
                // skipped, leaving the click as a plain close.
                sh.a_2 goSettingAction = dialog.goSettingAction;
                if (goSettingAction != null) {
                    goSettingAction.invoke();
                }
                break;
            }
        }
    }
}
