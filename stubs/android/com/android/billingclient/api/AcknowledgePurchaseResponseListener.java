// Stand-in for Play Billing's AcknowledgePurchaseResponseListener; billing is a service not rebuilt here.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
