/*
 * Dialog tied to a PremiumPlanScreen and built with a transparent-status-bar theme; it keeps the
 * screen as owner so that its back handling can reach the screen's P().
 */
package app.premium;

import android.app.Dialog;
import android.content.Context;

import ixvelio.app.valvotec.R;

public final class PremiumPlanDialog extends Dialog {
    public final PremiumPlanScreen owner;

    public PremiumPlanDialog(PremiumPlanScreen premiumPlanScreen, Context context) {
        super(context, R.style.Theme_IxveLio_TransparentStatusBar);
        this.owner = premiumPlanScreen;
    }

    // Back closes the hosting activity instead of only the dialog.
    @Override
    public final void onBackPressed() {
        this.owner.P().finish();
    }
}
