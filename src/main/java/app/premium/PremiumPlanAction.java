/*
 * Reacts to subscription state changes and button clicks on the premium plan screen, with the kind
 * fixed at construction choosing the behaviour. Kind 0 takes a Subscription and switches the
 * screen between two layouts. The not-purchased layout starts loading plans, offers restore
 * purchase and launches a collector; the purchased layout shows the current plan and the stored
 * expiry date. Kind 1 starts a purchase of the selected product, and any other kind opens the
 * details screen for it. Every layout change reads the activity's binding, which must already be
 * initialized.
 */
package app.premium;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import model.BillingPlan;
import callbacks.DoneClickListener;
import checks.NullChecks;
import concurrency.Builders;
import context.AppContext;
import databinding.ActivityPremiumPurchaseBinding;
import premium.SubscriptionViewModel;
import functions.Lambda;
import menus.EditorMenuUtils;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;

public final class PremiumPlanAction extends Lambda implements DoneClickListener {

    // 0: subscription state, 1: purchase click, anything else: plan details click
    public final int kind;
    public final PremiumPlanActivity activity;

    public PremiumPlanAction(PremiumPlanActivity premiumPlanActivity, int kind) {
        // Arity 1 matches invoke, which takes a single argument.
        super(1);
        this.kind = kind;
        this.activity = premiumPlanActivity;
    }

    /**
     * Kind 0 expects a Subscription, while every other kind treats the argument as a View and
     * forwards it to onClick. The value's type must match the kind, or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Subscription subscriptionPlan = (Subscription) obj;
                int ordinal = subscriptionPlan.plan.ordinal();
                final PremiumPlanActivity premiumPlanActivity = this.activity;
                // Position 0 of the plan enum is the not-purchased state. It launches
                // PremiumPlansContinuation on the view model, shows the plan list and the
                // not-purchased group, hides the purchased group, and turns the action text into a
                // restore-purchase button.
                if (ordinal == 0) {
                    SubscriptionViewModel viewModel = premiumPlanActivity.getViewModel();
                    viewModel.getClass();
                    Builders.launch(com.facebook.internal.x_2.U(viewModel), null, 0, new PremiumPlansContinuation(viewModel, null), 3);
                    ActivityPremiumPurchaseBinding premiumPlanBinding = premiumPlanActivity.binding;
                    if (premiumPlanBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View rvSubscription = premiumPlanBinding.rvSubscription;
                    NullChecks.checkNotNullExpressionValue(rvSubscription, "rvSubscription");
                    // In this method, visibility 0 is VISIBLE and 8 is GONE.
                    rvSubscription.setVisibility(0);
                    ActivityPremiumPurchaseBinding premiumPlanBinding2 = premiumPlanActivity.binding;
                    if (premiumPlanBinding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View groupNotPurchased = premiumPlanBinding2.groupNotPurchased;
                    NullChecks.checkNotNullExpressionValue(groupNotPurchased, "groupNotPurchased");
                    groupNotPurchased.setVisibility(0);
                    ActivityPremiumPurchaseBinding premiumPlanBinding3 = premiumPlanActivity.binding;
                    if (premiumPlanBinding3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View groupPurchased = premiumPlanBinding3.groupPurchased;
                    NullChecks.checkNotNullExpressionValue(groupPurchased, "groupPurchased");
                    groupPurchased.setVisibility(8);
                    ActivityPremiumPurchaseBinding premiumPlanBinding4 = premiumPlanActivity.binding;
                    if (premiumPlanBinding4 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    premiumPlanBinding4.tvSubscriptionAction.setText(R.string.premium_plan_restore_purchase);
                    ActivityPremiumPurchaseBinding premiumPlanBinding5 = premiumPlanActivity.binding;
                    if (premiumPlanBinding5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    premiumPlanBinding5.tvSubscriptionAction.setOnClickListener(new PremiumPlanClickListener(premiumPlanActivity, 4));

                    // Every not-purchased emission launches another PremiumPlanCollector through
                    // launchWhenStarted.
                    EditorMenuUtils.launchWhenStarted(premiumPlanActivity, new PremiumPlanCollector(premiumPlanActivity, null));
                } else if (ordinal == 1) {
                    ActivityPremiumPurchaseBinding premiumPlanBinding6 = premiumPlanActivity.binding;
                    if (premiumPlanBinding6 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View rvSubscription2 = premiumPlanBinding6.rvSubscription;
                    NullChecks.checkNotNullExpressionValue(rvSubscription2, "rvSubscription");
                    rvSubscription2.setVisibility(8);
                    ActivityPremiumPurchaseBinding premiumPlanBinding7 = premiumPlanActivity.binding;
                    if (premiumPlanBinding7 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View groupNotPurchased2 = premiumPlanBinding7.groupNotPurchased;
                    NullChecks.checkNotNullExpressionValue(groupNotPurchased2, "groupNotPurchased");
                    groupNotPurchased2.setVisibility(8);
                    ActivityPremiumPurchaseBinding premiumPlanBinding8 = premiumPlanActivity.binding;
                    if (premiumPlanBinding8 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View groupPurchased2 = premiumPlanBinding8.groupPurchased;
                    NullChecks.checkNotNullExpressionValue(groupPurchased2, "groupPurchased");
                    groupPurchased2.setVisibility(0);
                    ActivityPremiumPurchaseBinding premiumPlanBinding9 = premiumPlanActivity.binding;
                    if (premiumPlanBinding9 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Lifetime purchases get a fixed title; other plans have their subscription
                    // type formatted into the current-plan string.
                    premiumPlanBinding9.tvCurrentPlan.setText(subscriptionPlan.isLifetime ? premiumPlanActivity.getString(R.string.premium_plan_lifetime_title) : premiumPlanActivity.getString(R.string.premium_plan_current_subscription, subscriptionPlan.type));
                    ActivityPremiumPurchaseBinding premiumPlanBinding10 = premiumPlanActivity.binding;
                    if (premiumPlanBinding10 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvSubscriptionAction = premiumPlanBinding10.tvSubscriptionAction;
                    NullChecks.checkNotNullExpressionValue(tvSubscriptionAction, "tvSubscriptionAction");
                    tvSubscriptionAction.setVisibility(8);
                    ActivityPremiumPurchaseBinding premiumPlanBinding11 = premiumPlanActivity.binding;
                    if (premiumPlanBinding11 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The expiry value is read as epoch milliseconds from the private snap_edit
                    // preferences. When the key is absent it reads as 0, which formats as the
                    // epoch date in the device time zone.
                    long expiredAt = AppContext.get().getSharedPreferences("snap_edit", 0).getLong("SUBSCRIPTION_EXPIRED_AT", 0L);
                    // No locale is passed, so the default locale is used and month names follow
                    // the device language. The output has a three-letter month, a two-digit day
                    // and a four-digit year.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                    String strFormat = simpleDateFormat.format(new Date(expiredAt));

                    premiumPlanBinding11.tvNextBillingDate.setText(premiumPlanActivity.getString(R.string.premium_plan_next_billing_date, new Object[]{strFormat}));
                    ActivityPremiumPurchaseBinding premiumPlanBinding12 = premiumPlanActivity.binding;
                    if (premiumPlanBinding12 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvDivider = premiumPlanBinding12.tvDivider;
                    NullChecks.checkNotNullExpressionValue(tvDivider, "tvDivider");
                    tvDivider.setVisibility(8);
                    ActivityPremiumPurchaseBinding premiumPlanBinding13 = premiumPlanActivity.binding;
                    if (premiumPlanBinding13 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    premiumPlanBinding13.tvSubscriptionAction.setOnClickListener(new PremiumPlanClickListener(premiumPlanActivity, 3));
                }
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    /**
     * Kind 1 starts a purchase through the activity. All other kinds open PremiumPlanScreen for
     * the adapter's selected product, and do nothing when no product is selected. Through invoke,
     * kind 0 never reaches this method.
     */
    public final void onClick(View it) {
        int kind = this.kind;
        PremiumPlanActivity premiumPlanActivity = this.activity;
        switch (kind) {
            case 1:
                NullChecks.checkNotNullParameter(it, "it");
                premiumPlanActivity.purchaseSelectedProduct();
                break;
            default:
                NullChecks.checkNotNullParameter(it, "it");
                // The adapter must be initialized before a click arrives, or this throws.
                SubscriptionAdapter subscriptionAdapter = premiumPlanActivity.adapter;
                if (subscriptionAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                BillingPlan productModel = subscriptionAdapter.selectedProduct;
                if (productModel != null) {
                    new PremiumPlanScreen(productModel).show(premiumPlanActivity.x(), null);
                    break;
                }
                break;
        }
    }
}
