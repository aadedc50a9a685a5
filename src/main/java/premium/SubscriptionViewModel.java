/*
 * Backs the premium screen: it exposes the plan list, loading state, purchase events and plan
 * state, starts a store purchase for a chosen plan, and turns loaded purchases into a premium
 * state. The constructor starts two coroutines, one with the api service on the background
 * dispatcher and one observing the repository. launchBillingFlow2 builds purchase parameters from
 * the plan's product details or SKU details and checks the repository's billing client. It then
 * asks the client for a buy bundle within 5000 ms and opens ProxyBillingActivity with the returned
 * intent; any nonzero result is reported and tracked. refreshPremiumState pairs purchased
 * purchases with plans and hands them to a coroutine, while updateSubscriptionState passes on the
 * lifetime flag, type and management link under named keys and saves a computed expiry time in the
 * snap_edit preferences.
 */
package premium;

import analytics.EventLogger;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.i0_2;

import api.ApiService;

import app.billing.SubscriptionRefresh;
import app.premium.CountryCodeSaver;
import app.premium.LoadingState;
import app.premium.PlanPurchaseCoroutine;
import app.premium.PremiumRefreshDelay;
import app.premium.PremiumStatusLogger;
import app.premium.PurchaseLoadContinuation;
import app.premium.PurchaseSyncContinuation;
import app.premium.SubscriptionObserver;

import billingsupport.BundleResults;
import billingsupport.ItemList;

import kotlinx.coroutines.channels.Channel;

import collections.CollectionHelpers;
import collections.EmptyList;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.k3_2;

import context.AppContext;

import coroutines.Launcher;

import dispatch.DispatcherProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.AppLogger;

import model.BillingPlan;

import org.json.JSONObject;

import ixvelio.app.valvotec.error.PurchaseFailedException;
import ixvelio.app.valvotec.repository.SubscriptionRepository;

import hi.k1_2;
import hi.l1_2;

import time.PeriodFields;
import time.TimePeriod;

import kotlin.Pair;

import util.FileUriHelper;

/**
 * Each coroutine this class starts goes through Launcher.launch with the same scope argument built
 * from this view model, so they all share that scope.
 */
public final class SubscriptionViewModel extends app.valvotec.base.SubscriptionViewModel {

    /**
     * Starts as EmptyList.INSTANCE, so the screen sees an empty plan list until something replaces
     * the value.
     */
    public final k1_2 uiState2 = l1_2.a(EmptyList.INSTANCE);

    public final i0_2 resultLiveData = new i0_2();

    /** The plan state (a Subscription) the premium screen shows: the same live data as resultLiveData. */
    public final i0_2 state = resultLiveData;

    /** The purchases to announce on the premium screen (eventChannel2). */
    public final Channel getPlans() {
        return eventChannel2;
    }

    /** The plans listed on the premium screen (uiState2). */
    public final k1_2 getSideFlow() {
        return uiState2;
    }

    /** The premium screen's loading state (loadingState). */
    public final k1_2 getTertiaryFlow() {
        return loadingState;
    }


    /**
     * Event channel returned by getPlans; only the channel part of the created object is kept.
     */
    public final Channel eventChannel2 = com.bumptech.glide.d_2.a(0, null, 7).channel;


    /**
     * Starts as HideLoading, so no loading indicator shows until another LoadingState is set.
     */
    public final k1_2 loadingState = l1_2.a(LoadingState.HideLoading);

    /**
     * Both launches start as soon as the view model is constructed, without any call from the
     * screen.
     */
    public SubscriptionViewModel(
        final SubscriptionRepository subscriptionRepository,
        final ApiService apiService
    ) {
        // subscriptionRepository, used by the methods below, is not declared in this class and is
        // reached through the base class that receives this repository.
        super(subscriptionRepository);

        // The only launch in this class that names a dispatcher; every other launch passes null in
        // that position.
        Launcher.launch(com.facebook.internal.x_2.U(this), DispatcherProvider.background, 0, new CountryCodeSaver(apiService, null), 2);


        // SubscriptionObserver gets both the repository and this view model.
        Launcher.launch(com.facebook.internal.x_2.U(this), null, 0, new SubscriptionObserver(subscriptionRepository, this, null), 3);
    }


    /**
     * Returns nothing. Every path sets proxyResultForPurchase except the early return when the
     * plan has neither product nor SKU details, and a nonzero code in that result triggers the
     * failure report and event at the end.
     */
    public final void launchBillingFlow2(FragmentActivity activity, BillingPlan billingPlan) {
        // PREMIUM_PLAN_PURCHASING is tracked with the product id before any check, so it is logged
        // even when the method returns early or the launch fails.
        Pair[] purchasingParams = new Pair[1];
        String productId = billingPlan.getProductId();
        Bundle bundle = new Bundle();
        purchasingParams[0] = new Pair("product_id", productId);
        bundle.putAll(com.bumptech.glide.e_2.f(purchasingParams));
        e1_2 tracker = EventLogger.getInstance().tracker;
        tracker.b(null, "PREMIUM_PLAN_PURCHASING", bundle, false);

        com.android.billingclient.api.f_2 flowParams;

        com.android.billingclient.api.l_2 productDetails = billingPlan.productDetails;

        // Product details take priority; SKU details are used only when productDetails is null.
        if (productDetails != null) {
            com.android.billingclient.api.c_2 flowParamsBuilder = new com.android.billingclient.api.c_2();
            k3_2 productParamsBuilder = new k3_2();
            productParamsBuilder.d = productDetails;
            if (productDetails.a() != null) {
                productParamsBuilder.e = (String) productDetails.a().f;
            }
            // With no selected offer, or an offer with no value in a, the builder gets the empty
            // string rather than null.
            com.android.billingclient.api.k_2 offer = (com.android.billingclient.api.k_2) billingPlan.selectedOffer.getValue();
            String str3 = offer == null ? null : offer.a;
            productParamsBuilder.e = str3 != null ? str3 : "";
            if ((com.android.billingclient.api.l_2) productParamsBuilder.d == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // The single product params entry is wrapped in a list and copied into a new ArrayList
            // held in the builder's f field, which is read back later as flowParams.f.
            List productParams = com.bumptech.glide.f_2.V(new com.android.billingclient.api.d_2(productParamsBuilder));
            flowParamsBuilder.f = new ArrayList(productParams);
            flowParams = flowParamsBuilder.a();
        } else {
            // With neither product nor SKU details there is nothing to buy, so the method returns
            // after the purchasing event but before any failure event.
            SkuDetails skuDetails = billingPlan.skuDetails;
            if (skuDetails == null) {
                return;
            }
            // The SKU path puts its one SkuDetails in the builder's g list, read back later as
            // flowParams.g.
            com.android.billingclient.api.c_2 skuFlowParamsBuilder = new com.android.billingclient.api.c_2();
            ArrayList arrayList = new ArrayList();
            arrayList.add(skuDetails);
            skuFlowParamsBuilder.g = arrayList;
            flowParams = skuFlowParamsBuilder.a();
        }
        SubscriptionRepository repository = subscriptionRepository;

        com.android.billingclient.api.g_2 proxyResultForPurchase;

        // When billing is not ready, the error is logged and a SubscriptionRefresh is launched on
        // repository.scope rather than this view model's scope. A result with code -1 is built
        // here, and because it is nonzero the failure report below fires.
        if (!repository.isBillingReady()) {
            Exception notReady = new Exception("launchBillingFlow: BillingClient is not ready");
            AppLogger tree = AppLogger.tree;
            tree.tag("LogService");
            tree.error(notReady, "launchBillingFlow");
            Launcher.launch(repository.scope, null, 0, new SubscriptionRefresh(repository, null), 3);
            com.android.billingclient.api.e_2 resultBuilder = com.android.billingclient.api.g_2.a();
            resultBuilder.c = -1;
            resultBuilder.d = "BillingClient is not ready";
            proxyResultForPurchase = resultBuilder.a();

        } else {

            com.android.billingclient.api.a_2 billingClient = repository.billingClient;

            // When the client's a() check fails, the fixed result z_2.l is passed to
            // billingClient.c and also kept for the failure reporting at the end.
            if (!billingClient.a()) {
                proxyResultForPurchase = com.android.billingclient.api.z_2.l;

                billingClient.c(proxyResultForPurchase);
            } else {
                // sku and productType come from the first SkuDetails when there is one, otherwise
                // from the c and d fields of the first product params' details.
                ArrayList skuDetailsList = new ArrayList();
                skuDetailsList.addAll((ArrayList) flowParams.g);
                ItemList productList = (ItemList) flowParams.f;
                Iterator skuIterator = skuDetailsList.iterator();
                SkuDetails item = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                Iterator productIterator = productList.iterator();
                com.android.billingclient.api.d_2 firstProductParams = (com.android.billingclient.api.d_2) (productIterator.hasNext() ? productIterator.next() : null);
                String sku = item != null ? item.a() : firstProductParams.a.c;
                String productType = item != null ? item.b() : firstProductParams.a.d;
                // The checks run in order and the first one that matches hands its fixed result to
                // billingClient.c and skips the launch. This one matches a "subs" product while
                // the client's h flag is false.
                if (productType.equals("subs") && !billingClient.h) {
                    int logLevel = BundleResults.logLevel;
                    proxyResultForPurchase = com.android.billingclient.api.z_2.n;
                    billingClient.c(proxyResultForPurchase);
                } else if (!((String) flowParams.c == null && (String) flowParams.d == null
                        && ((com.android.billingclient.api.e_2) flowParams.e).c == 0 && !flowParams.a && !flowParams.b) && !billingClient.j) {
                    // Taken when flowParams carries any extra setting (c or d set, a nonzero e.c,
                    // a or b true) while the client's j flag is false; j also decides below
                    // whether the extra parameters are sent at all.
                    int logLevel = BundleResults.logLevel;
                    proxyResultForPurchase = com.android.billingclient.api.z_2.h;
                    billingClient.c(proxyResultForPurchase);
                } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                    // Taken with more than one SkuDetails entry while the client's o flag is
                    // false.
                    int logLevel = BundleResults.logLevel;
                    proxyResultForPurchase = com.android.billingclient.api.z_2.o;
                    billingClient.c(proxyResultForPurchase);
                } else if (!productList.isEmpty() && !billingClient.p) {
                    // Taken with any product params entry while the client's p flag is false, so
                    // the product path needs p.
                    int logLevel = BundleResults.logLevel;
                    proxyResultForPurchase = com.android.billingclient.api.z_2.q;
                    billingClient.c(proxyResultForPurchase);
                } else {
                    // All checks have passed by here; j picks between the full bundle request
                    // below and the short w_2 request in the else branch.
                    boolean supportsExtraParams = billingClient.j;
                    Handler handler = billingClient.c;
                    // Breaking out of this block skips the success assignment at its end, keeping
                    // the failure result already chosen.
                    launchFlow: {
                        Future future;
                        if (supportsExtraParams) {
                            boolean supportsPendingPurchases = billingClient.k;
                            boolean pendingPurchasesEnabled = billingClient.q;
                            boolean alternativeBillingEnabled = billingClient.r;
                            int logLevel = BundleResults.logLevel;
                            // Each optional key goes into this bundle only when its value is
                            // non-empty or its flag is set, so absent settings are left out rather
                            // than sent empty.
                            Bundle purchaseParams = new Bundle();
                            purchaseParams.putString("playBillingLibraryVersion", billingClient.b);
                            Object updateParams = flowParams.e;
                            // A prorationMode of 0 counts as unset and is not sent.
                            if (((com.android.billingclient.api.e_2) updateParams).c != 0) {
                                purchaseParams.putInt("prorationMode", ((com.android.billingclient.api.e_2) updateParams).c);
                            }
                            if (!TextUtils.isEmpty((String) flowParams.c)) {
                                purchaseParams.putString("accountId", (String) flowParams.c);
                            }
                            if (!TextUtils.isEmpty((String) flowParams.d)) {
                                purchaseParams.putString("obfuscatedProfileId", (String) flowParams.d);
                            }
                            if (flowParams.b) {
                                purchaseParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                purchaseParams.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(((com.android.billingclient.api.e_2) flowParams.e).d)) {
                                purchaseParams.putString("oldSkuPurchaseToken", ((com.android.billingclient.api.e_2) flowParams.e).d);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                purchaseParams.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                purchaseParams.putString("originalExternalTransactionId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                purchaseParams.putString("paymentsPurchaseParams", null);
                            }
                            // enablePendingPurchases needs both the k and q flags of the client.
                            if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                purchaseParams.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBillingEnabled) {
                                purchaseParams.putBoolean("enableAlternativeBilling", true);
                            }
                            List productItems;
                            // The SKU branch builds lists with one entry per SKU in SKU order,
                            // even for empty values, so indexes line up across lists;
                            // skuDetailsTokens is the exception and holds only non-empty tokens.
                            // Each list is sent only when at least one entry is non-empty.
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                int offerTypeFlag = 0;
                                boolean hasSerializedDocId = false;
                                for (SkuDetails details : (ArrayList<SkuDetails>) skuDetailsList) {
                                    boolean empty = details.b.optString("skuDetailsToken").isEmpty();
                                    JSONObject detailsJson = details.b;
                                    if (!empty) {
                                        skuDetailsTokens.add(detailsJson.optString("skuDetailsToken"));
                                    }
                                    // Falls back to the offer_id_token key when offerIdToken is
                                    // empty; optString returns an empty string for a missing key,
                                    // so with both keys absent the entry is empty.
                                    String offerIdToken = detailsJson.optString("offerIdToken");
                                    if (offerIdToken.isEmpty()) {
                                        offerIdToken = detailsJson.optString("offer_id_token");
                                    }
                                    String offerId = detailsJson.optString("offer_id");
                                    int offerType = detailsJson.optInt("offer_type");
                                    String serializedDocId = detailsJson.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    // offerTypeFlag becomes 1 once any offer type is nonzero:
                                    // types [0, 2] give 1 and send SKU_OFFER_TYPE_LIST [0, 2],
                                    // while [0, 0] sends nothing.
                                    offerTypeFlag |= offerType != 0 ? 1 : 0;
                                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                    serializedDocIds.add(serializedDocId);
                                }
                                productItems = productList;
                                if (!skuDetailsTokens.isEmpty()) {
                                    purchaseParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (hasOfferIdToken) {
                                    purchaseParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    purchaseParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (offerTypeFlag != 0) {
                                    purchaseParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocId) {
                                    purchaseParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                // The first SKU is the one named by sku; entries from index 1 on
                                // go to additionalSkus and additionalSkuTypes, so three SKUs give
                                // two additional entries.
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    for (int index = 1; index < skuDetailsList.size(); index++) {
                                        additionalSkus.add(((SkuDetails) skuDetailsList.get(index)).a());
                                        additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(index)).b());
                                    }
                                    purchaseParams.putStringArrayList("additionalSkus", additionalSkus);
                                    purchaseParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                productItems = productList;
                                // With one product the capacity is 0 and the list stays empty, so
                                // the additional keys are skipped below.
                                ArrayList<String> additionalSkus = new ArrayList<>(productItems.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productItems.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                for (int index = 0; index < productItems.size(); index++) {
                                    com.android.billingclient.api.d_2 itemParams = (com.android.billingclient.api.d_2) productItems.get(index);
                                    com.android.billingclient.api.l_2 itemDetails = itemParams.a;
                                    if (!itemDetails.g.isEmpty()) {
                                        skuDetailsTokens.add(itemDetails.g);
                                    }
                                    // Every product adds its b value here, even an empty one, and
                                    // SKU_OFFER_ID_TOKEN_LIST is always put on this branch.
                                    offerIdTokens.add(itemParams.b);
                                    if (index > 0) {
                                        additionalSkus.add(((com.android.billingclient.api.d_2) productItems.get(index)).a.c);
                                        additionalSkuTypes.add(((com.android.billingclient.api.d_2) productItems.get(index)).a.d);
                                    }
                                }
                                purchaseParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    purchaseParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    purchaseParams.putStringArrayList("additionalSkus", additionalSkus);
                                    purchaseParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // The product branch always adds SKU_OFFER_ID_TOKEN_LIST, so without
                            // the client's m flag every product-based purchase stops here with
                            // z_2.p; on the SKU branch the key is present only when some SKU had
                            // an offer id token.
                            if (purchaseParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                proxyResultForPurchase = com.android.billingclient.api.z_2.p;
                                billingClient.c(proxyResultForPurchase);
                                break launchFlow;
                            }
                            JSONObject itemJson;
                            int skuPackageFlag;
                            // skuPackageName comes from the first SKU's packageName, otherwise
                            // from the first product details' packageName; skuPackageFlag records
                            // whether either was found and feeds the request version choice.
                            if (item == null || TextUtils.isEmpty((itemJson = item.b).optString("packageName"))) {
                                if (firstProductParams != null) {
                                    com.android.billingclient.api.l_2 firstDetails = firstProductParams.a;
                                    if (!TextUtils.isEmpty(firstDetails.b.optString("packageName"))) {
                                        purchaseParams.putString("skuPackageName", firstDetails.b.optString("packageName"));
                                        skuPackageFlag = 1;
                                    } else {
                                        skuPackageFlag = 0;
                                    }
                                } else {
                                    skuPackageFlag = 0;
                                }
                            } else {
                                purchaseParams.putString("skuPackageName", itemJson.optString("packageName"));
                                skuPackageFlag = 1;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                purchaseParams.putString("accountName", null);
                            }
                            // When the activity's intent carries a PROXY_PACKAGE extra, that
                            // package and its version name are added; an unknown package is sent
                            // with the version text "package not found" instead of failing.
                            Intent activityIntent = activity.getIntent();
                            if (activityIntent == null) {
                                int intentLogLevel = BundleResults.logLevel;
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                purchaseParams.putString("proxyPackage", proxyPackage);
                                try {
                                    purchaseParams.putString("proxyPackageVersion",
                                            billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    purchaseParams.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Buy-intent API version depends on what the client supports.
                            int requestVersion = billingClient.p && !productItems.isEmpty() ? 17 : billingClient.n && skuPackageFlag != 0 ? 15 : billingClient.k ? 9 : 6;
                            // The first matching rule sets the version: p with products gives 17,
                            // else n with a package name gives 15, else k gives 9, else 6. For
                            // example, a SKU-only purchase with a package name on a client with n
                            // set uses 15.
                            future = billingClient.e(new com.android.billingclient.api.v_2(billingClient, requestVersion, sku, productType, flowParams, purchaseParams), 5000L,
                                    null, handler);
                        } else {
                            // Without j only sku and productType go to w_2; none of the bundle
                            // built above exists on this path.
                            future = billingClient.e(new com.android.billingclient.api.w_2(billingClient, sku, productType, 1), 5000L, null, handler);
                        }
                        try {

                            // Blocks the calling thread for at most 5000 ms. A timeout or
                            // cancellation gives z_2.m and any other exception gives z_2.l.
                            Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);

                            int responseCode = BundleResults.getResponseCode(buyBundle, "BillingClient");
                            String debugMessage = BundleResults.getDebugMessage(buyBundle, "BillingClient");
                            // A nonzero response code becomes the result together with its debug
                            // message, so the failure report shows the code and message from the
                            // bundle.
                            if (responseCode != 0) {
                                com.android.billingclient.api.e_2 errorBuilder = com.android.billingclient.api.g_2.a();
                                errorBuilder.c = responseCode;
                                errorBuilder.d = debugMessage;
                                proxyResultForPurchase = errorBuilder.a();
                                billingClient.c(proxyResultForPurchase);
                                break launchFlow;
                            }
                            // The BUY_INTENT from the bundle is handed to ProxyBillingActivity,
                            // started from the caller's activity.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException timeout) {
                            int logLevel = BundleResults.logLevel;
                            proxyResultForPurchase = com.android.billingclient.api.z_2.m;
                            billingClient.c(proxyResultForPurchase);
                            break launchFlow;
                        } catch (Exception failure) {
                            int logLevel = BundleResults.logLevel;
                            proxyResultForPurchase = com.android.billingclient.api.z_2.l;
                            billingClient.c(proxyResultForPurchase);
                            break launchFlow;
                        }
                        // Reached only after the activity has started; the failure report fires
                        // only if this result's code is nonzero.
                        proxyResultForPurchase = com.android.billingclient.api.z_2.k;
                    }
                }
            }
        }
        // Any nonzero code is reported as PurchaseFailedException and tracked as
        // PREMIUM_PLAN_PURCHASED_FAILED with the code as a string: -1 built here, a code from the
        // buy bundle, or a fixed z_2 result. For example, response_code "-1" means billing was not
        // ready.
        if (proxyResultForPurchase.a != 0) {
            AppLogger.tree.report(new PurchaseFailedException("Unable to purchase product " + billingPlan.getProductId() + ", error: " + proxyResultForPurchase.b));

            Pair[] failureParams = new Pair[2];
            String failedProductId = billingPlan.getProductId();
            int responseCode = proxyResultForPurchase.a;
            Bundle failureBundle = new Bundle();
            failureParams[0] = new Pair("product_id", failedProductId);
            failureParams[1] = new Pair("response_code", String.valueOf(responseCode));
            failureBundle.putAll(com.bumptech.glide.e_2.f(failureParams));
            EventLogger.getInstance().tracker.b(null, "PREMIUM_PLAN_PURCHASED_FAILED", failureBundle, false);
        }
    }

    /**
     * Starts PurchaseLoadContinuation and returns at once; any outcome comes from that coroutine,
     * not a return value.
     */
    public final void refreshSubscription2() {
        Launcher.launch(com.facebook.internal.x_2.U(this), null, 0, new PurchaseLoadContinuation(this, null), 3);
    }

    /** Follows the store's purchases and saves them as the premium state, and reloads them now. */
    public final void refresh() {
        Launcher.launch(com.facebook.internal.x_2.U(this), null, 0, new PremiumRefreshDelay(0L, this, null), 3);
    }

    /** Reloads the product details and the purchases from the store. */
    public final void refreshState() {
        // Uses this view model's scope, while launchBillingFlow2's not-ready path launches the
        // same SubscriptionRefresh on the repository's scope.
        Launcher.launch(com.facebook.internal.x_2.U(this), null, 0, new SubscriptionRefresh(subscriptionRepository, null), 3);
    }

    /**
     * Pairs each purchased purchase with the plan of its first product and saves them as the premium
     * state. Nothing happens until the purchases have been loaded.
     */
    public final void refreshPremiumState() {
        // A null list means nothing is launched; an empty list still launches
        // PurchaseSyncContinuation with no pairs.
        List purchases = (List) subscriptionRepository.getPurchases().getValue();
        if (purchases == null) {
            return;
        }
        // When plans is null every pair gets a null plan, but the purchase is still kept.
        List plans = (List) subscriptionRepository.getSubscriptionDetails().getValue();
        ArrayList pairs = new ArrayList();
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // Purchases in any other state are skipped and never reach the pairs.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Only the first product id is matched. A purchase with no ids yields null, which no
            // plan id equals, so its plan stays null.
            String productId = (String) CollectionHelpers.firstOrNull(purchase.a());
            BillingPlan plan = null;
            if (plans != null) {
                for (Object candidate : plans) {
                    // The first plan with an equal product id wins; later plans with the same id
                    // are ignored.
                    if (((BillingPlan) candidate).getProductId().equals(productId)) {
                        plan = (BillingPlan) candidate;
                        break;
                    }
                }
            }
            pairs.add(new Pair(purchase, plan));
        }
        // The pairs keep the order of the purchase list.
        Launcher.launch(com.facebook.internal.x_2.U(this), null, 0, new PurchaseSyncContinuation(pairs, this, null), 3);
    }

    /** The Play Store page that manages the subscription, or null when none has been saved. */
    public final String getSubscriptionDeepLink(Context context) {
        // Reads the key under which updateSubscriptionState passes the management link; an empty
        // string is treated like a missing one.
        String url = context.getSharedPreferences("snap_edit", 0).getString("SUBSCRIPTION_MANAGEMENT_URL", null);
        return url == null || url.isEmpty() ? null : url;
    }

    /**
     * Accepts a null pair or a pair with either side null, using null or empty values instead of
     * failing; with no purchase the management link gets empty sku and package values.
     */
    public final void updateSubscriptionState(Pair subscriptionState) {
        // Logging runs in its own coroutine; the steps below do not wait for it.
        Launcher.launch(com.facebook.internal.x_2.U(this), null, 0, new PremiumStatusLogger(subscriptionState, null), 3);


        // isLifetime() is read only when there is a plan; otherwise null goes to
        // FileUriHelper.isTrue.
        com.bumptech.glide.d_2.b0("IS_LIFETIME", FileUriHelper.isTrue(subscriptionState != null && subscriptionState.getSecond() != null ? ((BillingPlan) subscriptionState.getSecond()).isLifetime() : null), com.bumptech.glide.d_2.t());
        // A missing plan or type is passed on as the empty string.
        String type = subscriptionState != null && subscriptionState.getSecond() != null ? ((BillingPlan) subscriptionState.getSecond()).getSubscriptionType() : null;
        if (type == null) {
            type = "";
        }
        com.bumptech.glide.d_2.c0(com.bumptech.glide.d_2.t(), "SUBSCRIPTION_TYPE", type);

        String packageName = subscriptionState != null && subscriptionState.getFirst() != null ? ((Purchase) subscriptionState.getFirst()).c.optString("packageName") : null;
        if (packageName == null) {
            packageName = "";
        }
        String sku = subscriptionState != null && subscriptionState.getFirst() != null ? (String) CollectionHelpers.firstOrNull(((Purchase) subscriptionState.getFirst()).a()) : null;
        if (sku == null) {
            sku = "";
        }

        // Built from the purchase's first product id and the packageName in its JSON; optString
        // returns an empty string for a missing key.
        String format = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", Arrays.copyOf(new Object[]{sku, packageName}, 2));
        com.bumptech.glide.d_2.c0(com.bumptech.glide.d_2.t(), "SUBSCRIPTION_MANAGEMENT_URL", format);

        // The expiry is computed only when both values exist, so without a purchase or a billing
        // period no expiry is saved and no timer coroutine starts. With a purchase present,
        // optLong gives 0 for a missing purchaseTime.
        Long valueOf = subscriptionState != null && subscriptionState.getFirst() != null ? Long.valueOf(((Purchase) subscriptionState.getFirst()).c.optLong("purchaseTime")) : null;
        String duration = subscriptionState != null && subscriptionState.getSecond() != null ? ((BillingPlan) subscriptionState.getSecond()).getBillingPeriod() : null;
        if (valueOf != null && duration != null) {
            Date date = new Date(valueOf.longValue());
            TimePeriod period = null;
            try {
                // A parse failure is logged and replaced by a fixed fallback period, so an expiry
                // is still written.
                period = TimePeriod.parse(duration);
            } catch (Exception e) {
                String m = "Unable to parse duration ".concat(duration);
                AppLogger tree = AppLogger.tree;
                tree.tag("LogService");
                tree.error(e, m);
                period = new TimePeriod(new int[]{0, 0, 0, 7, 0, 0, 0, 0}, PeriodFields.standard());
            }
            // Adds the period parts to the purchase time on the Calendar fields YEAR, MONTH,
            // WEEK_OF_YEAR, DATE, HOUR and MINUTE; parts other than these six are not applied. A
            // period of one year and nothing else moves only the year.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(1, period.getYears());
            calendar.add(2, period.getMonths());
            PeriodFields fields = period.fields;
            calendar.add(3, fields.getValue(period, PeriodFields.WEEKS));
            calendar.add(5, fields.getValue(period, PeriodFields.DAYS));
            calendar.add(10, fields.getValue(period, PeriodFields.HOURS));
            calendar.add(12, fields.getValue(period, PeriodFields.MINUTES));

            // apply writes asynchronously, and the expiry is saved before the remaining time is
            // checked, so an expiry already in the past is still saved.
            AppContext.get().getSharedPreferences("snap_edit", 0).edit().putLong("SUBSCRIPTION_EXPIRED_AT", calendar.getTimeInMillis()).apply();

            // Remaining time in ms: an expiry 3,600,000 ms ahead starts PlanPurchaseCoroutine with
            // 3,600,000, while a zero or negative value starts nothing.
            long timeInMillis = calendar.getTimeInMillis() - System.currentTimeMillis();
            if (timeInMillis > 0) {
                Launcher.launch(com.facebook.internal.x_2.U(this), null, 0, new PlanPurchaseCoroutine(timeInMillis, this, null), 3);
            }

        }
    }
}
