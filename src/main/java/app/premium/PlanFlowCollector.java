/*
 * Turns flow emissions for the premium plan screen into activity updates, with the kind fixed at
 * construction choosing the stream. Kind 0 takes purchase lists: when one is non-empty it logs
 * success events, sets the activity result and shows a success dialog. Kind 1 takes product lists:
 * it works out the highlighted plan ids from the app config, fills the shared SubscriptionAdapter
 * and preselects a plan. Any other kind takes LoadingState values and shows loading UI, acts on
 * the loading dialog, or shows a failure or error dialog. Branches that read the activity's
 * adapter or binding throw if those are not yet initialized.
 */
package app.premium;

import android.os.Bundle;

import app.dialog.AlertDialogFragment;
import analytics.EventLogger;
import kotlin.Unit;
import model.BillingPlan;
import checks.NullChecks;
import collections.CollectionUtils;
import collections.IterableUtils;
import app.billing.AppConfig;
import kotlin.coroutines.Continuation;
import databinding.ActivityPremiumPurchaseBinding;
import app.valvotec.base.BaseActivity;
import kotlinx.coroutines.flow.FlowCollector;
import lambdas.ActivityCallback;
import app.home.click.UpdateDialogButton;
import tasks.ActivityRunnable;
import utils.FileUriHelper;

import com.android.billingclient.api.Purchase;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.PremiumPlan;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;

public final class PlanFlowCollector implements FlowCollector {

    // 0: purchases, 1: products, anything else: loading state
    public final int kind;
    /**
     * Activity whose adapter, binding, loading dialog, result and dialogs this collector updates.
     */
    public final PremiumPlanActivity activity;

    public PlanFlowCollector(PremiumPlanActivity premiumPlanActivity, int kind) {
        this.kind = kind;
        this.activity = premiumPlanActivity;
    }

    /**
     * Handles a list emission synchronously and returns Unit. emit routes only kinds 0 and 1 here,
     * so the default branch runs for product lists (kind 1). An empty purchase list does nothing.
     */
    public final Unit collectList(List products) {
        Unit unit = Unit.INSTANCE;
        PremiumPlanActivity premiumPlanActivity = this.activity;
        switch (this.kind) {
            case 0:
                if (!((Collection) products).isEmpty()) {
                    // Only the first purchase is read, and only the first element of its a()
                    // result. When that result is empty the id is null, and an empty string is
                    // logged instead.
                    String purchasedId = (String) CollectionUtils.firstOrNull(((Purchase) CollectionUtils.first(products)).a());
                    String str = purchasedId == null ? "" : purchasedId;
                    Bundle bundle = new Bundle();
                    bundle.putAll(com.bumptech.glide.e_2.f(new Pair("product_id", str)));
                    // The same id is logged under two event names, each with its own bundle built
                    // from the product_id pair.
                    EventLogger.instance().a.b(null, "POPUP_PURCHASED_SUCCESSFULLY", bundle, false);

                    String strA = purchasedId != null ? purchasedId : "";
                    Bundle bundle2 = new Bundle();
                    bundle2.putAll(com.bumptech.glide.e_2.f(new Pair("product_id", strA)));
                    EventLogger.instance().a.b(null, "PREMIUM_PLAN_PURCHASED_SUCCESS", bundle2, false);

                    // Result code -1 is RESULT_OK; the launching intent is handed back with it
                    // before the success dialog appears.
                    premiumPlanActivity.setResult(-1, premiumPlanActivity.getIntent());
                    String string = premiumPlanActivity.getString(R.string.popup_purchase_success_title);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = premiumPlanActivity.getString(R.string.popup_purchase_success_body);
                    NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
                    BaseActivity.showConfirmDialog(premiumPlanActivity, null, string, string2, null, null, new ActivityCallback(premiumPlanActivity, 19), null, 217);
                }
                return unit;
            default:
                SubscriptionAdapter subscriptionAdapter = premiumPlanActivity.adapter;
                // The adapter is a late-initialized property, so reaching this point before the
                // activity sets it throws instead of carrying on with null.
                if (subscriptionAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                AppConfig appConfig = AppConfig.INSTANCE;
                List premiumPlans = AppConfig.INSTANCE.getPremiumPlans();
                List highlightedIds;
                // Highlighted ids are the product ids of config plans flagged isBest, in config
                // order, and a plan without a product id contributes an empty string. Example:
                // plans [monthly, yearly marked best] give [yearly's id]. A missing plan list
                // leaves highlightedIds null.
                if (premiumPlans != null) {
                    Iterable iterable = premiumPlans;
                    ArrayList bestPlans = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (FileUriHelper.isTrue(((PremiumPlan) obj2).isBest())) {
                            bestPlans.add(obj2);
                        }
                    }
                    ArrayList productIds = new ArrayList(IterableUtils.collectionSizeOrDefault(bestPlans));
                    Iterator it2 = bestPlans.iterator();
                    while (it2.hasNext()) {
                        PremiumPlan premiumPlan = (PremiumPlan) it2.next();
                        String productId = premiumPlan.getProductId();
                        if (productId == null) {
                            productId = "";
                        }
                        productIds.add(productId);
                    }
                    highlightedIds = productIds;
                } else {
                    highlightedIds = null;
                }
                // Set before products so that the selection loop below compares against the new
                // ids.
                subscriptionAdapter.highlightedIds = highlightedIds;
                SubscriptionAdapter subscriptionAdapter2 = premiumPlanActivity.adapter;
                if (subscriptionAdapter2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The whole product list is replaced; nothing from an earlier emission is kept.
                NullChecks.checkNotNullParameter(products, "value");
                subscriptionAdapter2.products = products;
                // select the first product that is one of the highlighted plans
                Iterator it = products.iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    List ids = subscriptionAdapter2.highlightedIds;
                    if (FileUriHelper.isTrue(ids != null ? Boolean.valueOf(ids.contains(((BillingPlan) next).getProductId())) : null)) {
                        break;
                    }
                }
                // When no product matches, selectedProduct becomes null, which replaces any
                // earlier selection. Example: products [A, B, C] with highlighted ids [B, C]
                // select B, because the loop stops at the first match.
                subscriptionAdapter2.selectedProduct = (BillingPlan) next;
                subscriptionAdapter2.notifyDataSetChanged();
                BillingPlan product = subscriptionAdapter2.selectedProduct;
                // The callback gets the preselected product with false as its second argument. It
                // is skipped entirely when nothing matched.
                if (product != null) {
                    subscriptionAdapter2.onItemClick.invoke(product, Boolean.FALSE);
                }
                // A second refresh follows the callback, so the rows are redrawn after it has run.
                subscriptionAdapter2.notifyDataSetChanged();
                ActivityPremiumPurchaseBinding premiumPlanBinding = premiumPlanActivity.binding;
                if (premiumPlanBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Needs the binding to be initialized. The runnable runs on the main thread 200 ms
                // later, through the scroll view's handler.
                premiumPlanBinding.scrollView.postDelayed(new ActivityRunnable(premiumPlanActivity, 12), 200L);
                return unit;
        }
    }

    /**
     * Dispatches by kind and returns Unit without suspending, so the continuation is never used.
     * Kinds 0 and 1 cast the value to a List and every other kind casts it to LoadingState, so a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                collectList((List) obj);
                return unit;
            case 1:
                collectList((List) obj);
                return unit;
            default:
                PremiumPlanActivity premiumPlanActivity = this.activity;
                // Branches on the enum position: 0 shows loading with an empty message, 1 acts on
                // the loading dialog only when one exists, 2 shows loading with the processing
                // label, 3 reports a failed purchase and 4 shows the unknown-error dialog. Any
                // other position changes nothing.
                switch (((LoadingState) obj).ordinal()) {
                    case 0:
                        premiumPlanActivity.showLoadingIfStarted("");
                        break;
                    case 1:
                        androidx.fragment.app.o_2 loadingDialog = premiumPlanActivity.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.W();
                        }
                        break;
                    case 2:
                        String string3 = premiumPlanActivity.getString(R.string.label_purchase_processing);
                        NullChecks.checkNotNullExpressionValue(string3, "getString(...)");
                        premiumPlanActivity.showLoadingIfStarted(string3);
                        break;
                    case 3:
                        SubscriptionAdapter subscriptionAdapter = premiumPlanActivity.adapter;
                        if (subscriptionAdapter == null) {
                            NullChecks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The selected plan is read only to tag the failure event with its product
                        // id.
                        BillingPlan productModel = subscriptionAdapter.selectedProduct;
                        // The failure event is logged only when a plan is selected, but the
                        // failure dialog below is shown either way.
                        if (productModel != null) {
                            String productId = productModel.getProductId();
                            Bundle bundle3 = new Bundle();
                            bundle3.putAll(com.bumptech.glide.e_2.f(new Pair("product_id", productId)));
                            EventLogger.instance().a.b(null, "POPUP_PURCHASED_FAILED", bundle3, false);
                        }
                        String string4 = premiumPlanActivity.getString(R.string.popup_purchase_failed_title);
                        NullChecks.checkNotNullExpressionValue(string4, "getString(...)");
                        String string5 = premiumPlanActivity.getString(R.string.popup_purchase_failed_body);
                        NullChecks.checkNotNullExpressionValue(string5, "getString(...)");
                        BaseActivity.showConfirmDialog(premiumPlanActivity, null, string4, string5, null, null, new ActivityCallback(premiumPlanActivity, 0), null, 217);
                        break;
                    case 4:
                        String string6 = premiumPlanActivity.getString(R.string.popup_error_unknown_body);
                        NullChecks.checkNotNullExpressionValue(string6, "getString(...)");
                        String string7 = premiumPlanActivity.getString(R.string.popup_error_unknown_title);
                        NullChecks.checkNotNullExpressionValue(string7, "getString(...)");
                        UpdateDialogButton updateDialogButton = new UpdateDialogButton(premiumPlanActivity, 3);
                        Integer iconRes = R.drawable.ic_connectivity_error;
                        // The error dialog is configured by setting its fields directly: the
                        // connectivity error icon, one positive action, and no negative or dismiss
                        // action. It is then shown through the activity.
                        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                        alertDialogFragment.title = string7;
                        alertDialogFragment.message = string6;
                        alertDialogFragment.title = string7;
                        alertDialogFragment.positiveAction = updateDialogButton;
                        alertDialogFragment.negativeAction = null;
                        alertDialogFragment.b0(false);
                        alertDialogFragment.iconRes = iconRes;
                        alertDialogFragment.gravity = 80;
                        alertDialogFragment.dismissAction = null;
                        alertDialogFragment.d0(premiumPlanActivity.x(), null);
                        break;
                }
                return unit;
        }
    }
}
