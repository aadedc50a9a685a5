// Stand-in for Play Billing-ktx's listener that completes a query's deferred result (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class b_2 implements PurchasesResponseListener, ProductDetailsResponseListener {
    private final CompletableDeferred deferred;

    public b_2(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    /** Purchases answered. */
    public void b(BillingResult billingResult, List<Purchase> purchases) {
        deferred.complete(new m_2(billingResult, (List) purchases));
    }

    /** Product details answered. */
    public void c(g_2 billingResult, List productDetails) {
        deferred.complete(new n_2(billingResult, productDetails));
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        b(billingResult, purchases);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<l_2> productDetails) {
        c(billingResult instanceof g_2 ? (g_2) billingResult : new g_2(billingResult.getResponseCode(), billingResult.getDebugMessage()), productDetails);
    }
}
