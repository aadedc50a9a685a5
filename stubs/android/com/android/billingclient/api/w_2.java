// Stand-in for Play Billing's plain buy-intent request (shrunk name); the real library and the Play Store
// are not available, so the answer is always BILLING_UNAVAILABLE and nothing is bought.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class w_2 implements Callable<Bundle> {
    private final String sku;

    public w_2(a_2 client, String sku, String productType, int kind) {
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        bundle.putString("DEBUG_MESSAGE", "Google Play billing is not available (stand-in): " + sku + " cannot be bought.");
        return bundle;
    }
}
