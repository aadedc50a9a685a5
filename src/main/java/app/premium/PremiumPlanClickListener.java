/*
 * Handles taps on the premium plan screen, where each listener instance serves one button and
 * actionId picks the action. 0 subscribes to the adapter's selected plan, 1 goes back, 2 opens the
 * terms and policy page, 3 opens a stored subscription management URL, and any other value
 * restores purchases. Cases 0, 2 and the default log an analytics event before acting, and every
 * action then hands off to the activity or its view model.
 */
package app.premium;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import analytics.EventLogger;
import model.BillingPlan;
import checks.NullChecks;
import context.AppContext;
import kotlin.Pair;
import logging.AppLogger;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;

public final class PremiumPlanClickListener implements View.OnClickListener {
   // Selects which button of the premium plan screen this listener handles.
   public final int actionId;
   public final PremiumPlanActivity activity;

   public PremiumPlanClickListener(PremiumPlanActivity premiumPlanActivity, int i) {
      this.actionId = i;
      this.activity = premiumPlanActivity;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      int i = this.actionId;
      PremiumPlanActivity premiumPlanActivity = this.activity;
      switch (i) {
         case 0:
            int i2 = PremiumPlanActivity.DEFAULT_VALUE;
            SubscriptionAdapter planAdapter = premiumPlanActivity.adapter;
            // A null adapter goes to throwUninitialized and then throw null, so the tap ends in an
            // exception instead of returning.
            if (planAdapter != null) {
               BillingPlan planItem = planAdapter.selectedProduct;
               // With no plan selected, the tap does nothing: no event is logged and no billing
               // flow starts.
               if (planItem != null) {
                  // The event bundle carries one entry, product_id, taken from the selected plan.
                  Pair[] pairArr = {new Pair("product_id", planItem.getProductId())};
                  Bundle bundle = new Bundle();
                  bundle.putAll(com.bumptech.glide.e_2.f(pairArr));
                  EventLogger.getInstance().analytics.logEvent(null, "PREMIUM_PLAN_CLICK_SUBSCRIBE", bundle, false);
                  premiumPlanActivity.getViewModel().launchBillingFlow2(premiumPlanActivity, planItem);
                  return;
               }
               return;
            }
            NullChecks.throwUninitialized("adapter");
            throw null;
         case 1:
            int i4 = PremiumPlanActivity.DEFAULT_VALUE;
            premiumPlanActivity.onBackPressed();
            return;
         case 2:
            int i5 = PremiumPlanActivity.DEFAULT_VALUE;
            EventLogger.getInstance().analytics.logEvent(null, "PREMIUM_PLAN_CLICK_TERMS_AND_POLICY", new Bundle(), false);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(premiumPlanActivity.getString(R.string.terms_and_policy_url)));
            // Starting the viewer can fail, for example when no installed app handles the link;
            // the error is logged and the tap ends quietly.
            try {
               premiumPlanActivity.startActivity(intent);
               return;
            } catch (Exception e) {
               AppLogger.logger.logError(e);
               return;
            }
         case 3:
            int i6 = PremiumPlanActivity.DEFAULT_VALUE;
            // Reads SUBSCRIPTION_MANAGEMENT_URL from the snap_edit preferences in private mode; a
            // missing value becomes an empty string, which is still parsed and passed to
            // startActivity.
            String string = AppContext.getContext().getSharedPreferences("snap_edit", 0).getString("SUBSCRIPTION_MANAGEMENT_URL", null);
            String str2 = string == null ? "" : string;
            Uri parse = Uri.parse(str2);
            premiumPlanActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
            return;
         default:
            // Any actionId outside 0 to 3 lands here: it logs the restore event, then asks the
            // view model to refresh the subscription.
            int i7 = PremiumPlanActivity.DEFAULT_VALUE;
            EventLogger.getInstance().analytics.logEvent(null, "PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", new Bundle(), false);
            premiumPlanActivity.getViewModel().refreshSubscription2();
            return;
      }
   }
}
