// Stand-in for Play Billing's AcknowledgePurchaseResponseListener; the real library is not served.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
