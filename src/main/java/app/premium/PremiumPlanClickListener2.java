/*
 * Single click listener reused by the premium plan screen's buttons, where the id fixed at
 * construction decides what onClick does. Most branches record a named event through ob.a_2 before
 * acting. The actions are to open a web page, ask the SubscriptionViewModel to refresh, start
 * billing for the selected product, finish the host, or call the screen's W.
 */
package app.premium;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import billing.Product;
import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.R;
import util.AppContext;

public final class PremiumPlanClickListener2 implements View.OnClickListener {
    /**
     * Branch selector: 0 to 5 each have their own case, and any other value falls through to the
     * default branch, which opens the stored subscription management URL.
     */
    public final int $r8$classId;
    public final PremiumPlanScreen screen;

    public PremiumPlanClickListener2(PremiumPlanScreen premiumPlanScreen, int i) {
        this.$r8$classId = i;
        this.screen = premiumPlanScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        PremiumPlanScreen premiumPlanScreen = this.screen;
        switch (i) {
            case 0:
                ka.a_2.o(premiumPlanScreen, "this$0");
                Bundle bundle = new Bundle();
                ob.a_2.a().a.b(null, "PREMIUM_PLAN_CLICK_TERMS_AND_POLICY", bundle, false);
                String q = premiumPlanScreen.q(R.string.terms_and_policy_url);
                Uri parse = Uri.parse(q);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // Any exception from U is passed to vl.c_2.a.h and swallowed, so onClick still
                // returns normally.
                try {
                    premiumPlanScreen.U(intent);
                    return;
                } catch (Exception e) {
                    vl.c_2.a.h(e);
                    return;
                }
            // Cases 1 and 2 are identical, so two separate controls share the restore-purchase
            // action of recording the event and refreshing the subscription.
            case 1:
                ka.a_2.o(premiumPlanScreen, "this$0");
                Bundle bundle2 = new Bundle();
                ob.a_2.a().a.b(null, "PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", bundle2, false);
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) premiumPlanScreen.viewModel.getValue();
                subscriptionViewModel.refreshSubscription();
                return;
            case 2:
                ka.a_2.o(premiumPlanScreen, "this$0");
                Bundle bundle3 = new Bundle();
                ob.a_2.a().a.b(null, "PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", bundle3, false);
                SubscriptionViewModel subscriptionViewModel2 = (SubscriptionViewModel) premiumPlanScreen.viewModel.getValue();
                subscriptionViewModel2.refreshSubscription();
                return;
            case 3:
                ka.a_2.o(premiumPlanScreen, "this$0");
                // The product currently held by the screen is used both for the event's product_id
                // value and for the billing launch, so the recorded id matches the product being
                // bought.
                Product product = premiumPlanScreen.selectedProduct;
                fh.g_2[] pairs = {new fh.g_2("product_id", product.productId())};
                Bundle bundle4 = new Bundle();
                bundle4.putAll(com.bumptech.glide.e_2.f(pairs));
                ob.a_2.a().a.b(null, "PREMIUM_PLAN_CLICK_SUBSCRIBE", bundle4, false);
                SubscriptionViewModel subscriptionViewModel3 = (SubscriptionViewModel) premiumPlanScreen.viewModel.getValue();
                subscriptionViewModel3.launchBillingFlow(premiumPlanScreen.P(), product);
                return;
            case 4:
                ka.a_2.o(premiumPlanScreen, "this$0");
                // The host is finished before the back event is recorded; the event call still
                // runs afterwards within the same click.
                premiumPlanScreen.P().finish();
                Bundle bundle5 = new Bundle();
                ob.a_2.a().a.b(null, "PREMIUM_PLAN_CLICK_BACK", bundle5, false);
                return;
            case 5:
                ka.a_2.o(premiumPlanScreen, "this$0");
                premiumPlanScreen.W();
                return;
            default:
                ka.a_2.o(premiumPlanScreen, "this$0");
                ValvoTecApplication valvoTecApplication = ValvoTecApplication.instance;
                // Reads the link from the snap_edit preferences; a missing key gives null, which
                // is replaced so that Uri.parse always receives a non-null string.
                String string = AppContext.get().getSharedPreferences("snap_edit", 0).getString("SUBSCRIPTION_MANAGEMENT_URL", null);
                if (string == null) {
                    string = "";
                }
                Uri parse2 = Uri.parse(string);
                premiumPlanScreen.U(new Intent("android.intent.action.VIEW", parse2));
                return;
        }
    }
}
