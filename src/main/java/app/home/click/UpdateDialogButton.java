/*
 * Supplies the label and the action for an update dialog button, with the button chosen by kind.
 * Kinds 0 and 1 both open the Play Store listing and finish the activity, kind 2 dismisses the
 * dialog, and any other kind does nothing. Kinds 0 to 2 cast the owner to HomeActivity, so they
 * need a HomeActivity owner.
 */
package app.home.click;

import android.app.Dialog;
import android.content.Context;

import app.dialog.TierSelectionCallback;

import app.bitmap.PreferencesKt;

import app.ads.ironsource.LabelProvider;

import app.valvotec.base.BaseActivity;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;

public final class UpdateDialogButton implements TierSelectionCallback, LabelProvider {
    // 0 forced update, 1 optional update, 2 cancel, anything else "got it"
    public final int kind;
    public final BaseActivity owner;

    public UpdateDialogButton(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
    }

    @Override
    public void onSelected(Dialog dialog) {
        int kind = this.kind;
        BaseActivity baseActivity = this.owner;
        switch (kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) baseActivity;
                PreferencesKt.openPlayStoreListing(homeActivity);
                // Finishing after the store opens leaves the home activity instead of going back
                // to it.
                homeActivity.finish();
                return;
            case 1:
                HomeActivity homeActivity2 = (HomeActivity) baseActivity;
                PreferencesKt.openPlayStoreListing(homeActivity2);
                homeActivity2.finish();
                return;
            case 2:
                // A null dialog is skipped, so the cancel button then does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            // The "got it" button does nothing here, so closing its dialog is left to the caller.
            default:
                return;
        }
    }

    @Override
    public String getLabel() {
        int kind = this.kind;
        Context context = this.owner;
        switch (kind) {
            case 0:
                String string = ((HomeActivity) context).getString(R.string.popup_force_update_btn_update);
                ka.a_2.l(string, "getString(...)");
                return string;
            case 1:
                String string2 = ((HomeActivity) context).getString(R.string.popup_update_available_btn_update);
                ka.a_2.l(string2, "getString(...)");
                return string2;
            case 2:
                String string3 = ((HomeActivity) context).getString(R.string.common_cancel);
                ka.a_2.l(string3, "getString(...)");
                return string3;
            default:
                String string4 = context.getString(R.string.common_got_it);
                ka.a_2.l(string4, "getString(...)");
                return string4;
        }
    }
}
