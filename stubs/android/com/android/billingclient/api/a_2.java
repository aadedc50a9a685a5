// Stand-in for Play Billing's BillingClientImpl (shrunk name); the real library and the Play Store are
// not available. It connects at once, lists every product asked for with a fixed stand-in price, and
// answers unpaid: the store returns BILLING_UNAVAILABLE for a buy intent, and a purchase exists only
// after a test calls completePurchase.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 extends BillingClient {
    /** Purchases owned by the (stand-in) store account, by product type; shared by every client. */
    private static final Map<String, List<Purchase>> OWNED = new HashMap<>();

    /** Library version. */
    public final String b = "7.1.1";
    /** Main-thread handler. */
    public final Handler c;
    /** Application context. */
    public final Context e;
    /** Subscriptions supported. */
    public boolean h;
    /** Extra buy-intent params supported. */
    public boolean j;
    /** Pending purchases supported. */
    public boolean k;
    /** Offer id tokens supported. */
    public boolean m;
    /** SKU package name supported. */
    public boolean n;
    /** Multi-item purchases supported. */
    public boolean o;
    /** ProductDetails supported. */
    public boolean p;
    /** Pending purchases enabled by the app. */
    public final boolean q;
    /** Alternative billing enabled. */
    public boolean r;

    private final PurchasesUpdatedListener listener;
    private volatile int state = ConnectionState.DISCONNECTED;
    private ExecutorService executor;

    a_2(Context context, PurchasesUpdatedListener listener, boolean pendingPurchasesEnabled) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.q = pendingPurchasesEnabled;
        this.c = new Handler(Looper.getMainLooper());
    }

    /** isReady(). */
    public boolean a() {
        return isReady();
    }

    /** A handler on the calling thread's looper, else the main one. */
    public Handler b() {
        Looper looper = Looper.myLooper();
        return looper == null ? c : new Handler(looper);
    }

    /** Reports a billing flow result to the purchases listener, with no purchases. */
    public void c(final g_2 result) {
        if (Looper.myLooper() == c.getLooper()) {
            listener.onPurchasesUpdated(result, null);
        } else {
            c.post(() -> listener.onPurchasesUpdated(result, null));
        }
    }

    /** The result that describes the client's current state. */
    public g_2 d() {
        return (state == ConnectionState.DISCONNECTED || state == ConnectionState.CLOSED) ? z_2.l : new g_2(BillingResponseCode.ERROR, "An internal error occurred.");
    }

    /**
     * Runs the task off the main thread. When it has not finished by 95% of the timeout the task is
     * cancelled and onTimeout runs on the handler. Returns null when the client is closed.
     */
    public synchronized Future e(Callable task, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        if (state == ConnectionState.CLOSED) {
            return null;
        }
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        final Future future = executor.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95d));
        }
        return future;
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    /**
     * Setup finishes on the calling thread before this returns, while the real client binds to the
     * Play Store service and reports later on the main thread.
     */
    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        if (isReady()) {
            stateListener.onBillingSetupFinished(z_2.k);
            return;
        }
        if (state == ConnectionState.CLOSED) {
            stateListener.onBillingSetupFinished(new g_2(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused. Please create another instance."));
            return;
        }
        // The stand-in store supports every feature the app asks about.
        h = true;
        j = true;
        k = true;
        m = true;
        n = true;
        o = true;
        p = true;
        r = false;
        state = ConnectionState.CONNECTED;
        stateListener.onBillingSetupFinished(z_2.k);
    }

    @Override
    public synchronized void endConnection() {
        state = ConnectionState.CLOSED;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Every feature string counts as supported once connected, while the real client answers
     * FEATURE_NOT_SUPPORTED for features the store lacks.
     */
    @Override
    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) {
            return z_2.l;
        }
        return z_2.k;
    }

    /**
     * The listener runs before this returns, as does the one in queryPurchasesAsync, while the
     * real client answers only after its query to the store completes.
     */
    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onProductDetailsResponse(z_2.l, new ArrayList<>());
            return;
        }
        ArrayList<l_2> details = new ArrayList<>();
        try {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                details.add(new l_2(productJson(product.getProductId(), product.getProductType()).toString()));
            }
        } catch (JSONException ex) {
            responseListener.onProductDetailsResponse(new g_2(BillingResponseCode.ERROR, "Error trying to decode product details."), new ArrayList<>());
            return;
        }
        responseListener.onProductDetailsResponse(z_2.k, details);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onQueryPurchasesResponse(z_2.l, new ArrayList<>());
            return;
        }
        if (params.getProductType().isEmpty()) {
            responseListener.onQueryPurchasesResponse(z_2.g, new ArrayList<>());
            return;
        }
        responseListener.onQueryPurchasesResponse(z_2.k, owned(params.getProductType()));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onSkuDetailsResponse(z_2.l, null);
            return;
        }
        ArrayList<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(skuJson(sku, params.getSkuType()).toString()));
            }
        } catch (JSONException ex) {
            responseListener.onSkuDetailsResponse(new g_2(BillingResponseCode.ERROR, "Error trying to decode SkuDetails."), null);
            return;
        }
        responseListener.onSkuDetailsResponse(z_2.k, details);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // An empty token goes on to the owned-token search here, while the real client rejects it
        // up front with DEVELOPER_ERROR.
        if (!isReady()) {
            responseListener.onAcknowledgePurchaseResponse(z_2.l);
            return;
        }
        synchronized (OWNED) {
            for (List<Purchase> purchases : OWNED.values()) {
                for (int i = 0; i < purchases.size(); i++) {
                    Purchase purchase = purchases.get(i);
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        try {
                            JSONObject json = new JSONObject(purchase.a);
                            json.put("acknowledged", true);
                            purchases.set(i, new Purchase(json.toString(), purchase.b));
                        } catch (JSONException ex) {
                            responseListener.onAcknowledgePurchaseResponse(new g_2(BillingResponseCode.ERROR, ex.toString()));
                            return;
                        }
                        responseListener.onAcknowledgePurchaseResponse(z_2.k);
                        return;
                    }
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new g_2(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."));
    }

    /**
     * Test hook: completes a purchase of the product as the store would after a successful buy flow.
     * The purchase is owned from now on (unacknowledged) and is reported to the purchases listener.
     */
    public Purchase completePurchase(String productId, String productType) {
        Purchase purchase;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-" + UUID.randomUUID());
            json.put("packageName", e.getPackageName());
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("quantity", 1);
            json.put("autoRenewing", BillingClient.ProductType.SUBS.equals(productType));
            json.put("acknowledged", false);
            purchase = new Purchase(json.toString(), "");
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        synchronized (OWNED) {
            List<Purchase> list = OWNED.get(productType);
            if (list == null) {
                list = new ArrayList<>();
                OWNED.put(productType, list);
            }
            list.add(purchase);
        }
        listener.onPurchasesUpdated(z_2.k, Collections.singletonList(purchase));
        return purchase;
    }

    /** Test hook: the stand-in store account owns nothing again (a test's purchases don't outlive it). */
    public static void clearPurchases() {
        synchronized (OWNED) {
            OWNED.clear();
        }
    }

    private static List<Purchase> owned(String productType) {
        synchronized (OWNED) {
            List<Purchase> list = OWNED.get(productType);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /** A stand-in store listing for the product: one base plan of 1.99 USD a month, or a one-time 9.99 USD. */
    private JSONObject productJson(String productId, String productType) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("productId", productId);
        json.put("type", productType);
        json.put("title", productId);
        json.put("name", productId);
        json.put("description", "");
        json.put("packageName", e.getPackageName());
        json.put("skuDetailsToken", "standin-" + productId);
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            JSONObject phase = new JSONObject();
            phase.put("formattedPrice", "$1.99");
            phase.put("priceAmountMicros", 1990000L);
            phase.put("priceCurrencyCode", "USD");
            phase.put("billingPeriod", "P1M");
            phase.put("billingCycleCount", 0);
            phase.put("recurrenceMode", 1);
            JSONObject offer = new JSONObject();
            offer.put("basePlanId", productId);
            offer.put("offerIdToken", "standin-offer-" + productId);
            offer.put("offerTags", new JSONArray());
            offer.put("pricingPhases", new JSONArray().put(phase));
            json.put("subscriptionOfferDetails", new JSONArray().put(offer));
        } else {
            JSONObject offer = new JSONObject();
            offer.put("formattedPrice", "$9.99");
            offer.put("priceAmountMicros", 9990000L);
            offer.put("priceCurrencyCode", "USD");
            offer.put("offerIdToken", "standin-offer-" + productId);
            json.put("oneTimePurchaseOfferDetails", offer);
        }
        return json;
    }

    private JSONObject skuJson(String sku, String skuType) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("productId", sku);
        json.put("type", skuType);
        json.put("title", sku);
        json.put("description", "");
        json.put("packageName", e.getPackageName());
        json.put("skuDetailsToken", "standin-" + sku);
        boolean subs = BillingClient.SkuType.SUBS.equals(skuType);
        json.put("price", subs ? "$1.99" : "$9.99");
        json.put("price_amount_micros", subs ? 1990000L : 9990000L);
        json.put("price_currency_code", "USD");
        if (subs) {
            json.put("subscriptionPeriod", "P1M");
        }
        return json;
    }
}
