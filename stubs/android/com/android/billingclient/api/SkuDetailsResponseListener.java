// Stand-in for Play Billing's SkuDetailsResponseListener; billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
