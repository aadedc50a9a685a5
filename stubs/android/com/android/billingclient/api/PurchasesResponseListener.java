// Stand-in for Play Billing's PurchasesResponseListener; billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
