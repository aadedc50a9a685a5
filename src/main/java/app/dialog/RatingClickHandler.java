/*
 * Click handler for the rating dialog's two options, with the branch chosen by type. Type 0 logs a
 * dislike event, marks the rating as submitted, and passes the context and a subject built from
 * rating_email_subject to e_2.H. Any other type logs a like event, opens the app's store listing
 * and marks the rating as submitted. Both branches then close the dialog with X(false, false).
 */
package app.dialog;

import context.AppContext;
import ixvelio.app.valvotec.R;

public final class RatingClickHandler extends th.l_2 implements sh.c_2 {

    public final int type;

    public final RatingDialogFragment dialog;

    public RatingClickHandler(RatingDialogFragment ratingDialogFragment, int i) {
        super(1);
        this.type = i;
        this.dialog = ratingDialogFragment;
    }

    public void handleClick(android.view.View view) {
        int type = this.type;
        RatingDialogFragment dialog = this.dialog;

        switch (type) {
            case 0:
                ka.a_2.o(view, "it");
                android.os.Bundle bundle = new android.os.Bundle();
                analytics.EventLogger.getInstance().a.b(null, "POPUP_RATE_APP_CLICK_DISLIKE", bundle, false);
                // Writes submitted_rating=true to the private snap_edit preferences; apply() saves
                // the change in the background.
                AppContext.get().getSharedPreferences("snap_edit", 0).edit().putBoolean("submitted_rating", true).apply();
                android.content.Context context = dialog.Q();
                String subject = dialog.r(R.string.rating_email_subject, "1.9.3");
                ka.a_2.l(subject, "getString(...)");
                com.bumptech.glide.e_2.H(context, subject);
                dialog.X(false, false);
                return;
            default:
                ka.a_2.o(view, "it");
                android.os.Bundle bundle2 = new android.os.Bundle();
                analytics.EventLogger.getInstance().a.b(null, "POPUP_RATE_APP_CLICK_LIKE", bundle2, false);
                try {
                    // Tries the market: scheme first. ActivityNotFoundException means no app
                    // handles that scheme, so the web listing for the same package id is opened
                    // instead. An exception from that fallback is not caught here.
                    dialog.U(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("market://details?id=ixvelio.app.valvotec")));
                } catch (android.content.ActivityNotFoundException unused) {
                    dialog.U(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("https://play.google.com/store/apps/details?id=ixvelio.app.valvotec")));
                }
                // The flag is written only after a store launch succeeds, so if the fallback
                // throws, the flag stays unset and the dialog stays open.
                AppContext.get().getSharedPreferences("snap_edit", 0).edit().putBoolean("submitted_rating", true).apply();
                dialog.X(false, false);
                return;
        }
    }

    /**
     * Casts the argument to View and runs handleClick; both arms are identical and always return
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                handleClick((android.view.View) obj);
                return unit;
            default:
                handleClick((android.view.View) obj);
                return unit;
        }
    }
}
