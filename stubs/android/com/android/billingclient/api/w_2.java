// Stand-in for Play Billing's store requests run on the client's executor (shrunk name; kind 0: product
// details, 1: plain buy intent, 2: purchases); the real library and the Play Store are not available.
// A buy intent is always answered BILLING_UNAVAILABLE, so nothing is bought; the queries are answered
// by the stand-in client itself.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class w_2 implements Callable<Object> {
    private final a_2 client;
    private final String sku;
    private final r_2 purchasesParams;
    private final b_2 result;
    private final int kind;

    public w_2(a_2 client, String sku, String productType, int kind) {
        this.client = client;
        this.sku = sku;
        this.purchasesParams = null;
        this.result = null;
        this.kind = kind;
    }

    public w_2(a_2 client, String productType, b_2 result, int kind) {
        this.client = client;
        this.sku = productType;
        this.purchasesParams = null;
        this.result = result;
        this.kind = kind;
    }

    public w_2(a_2 client, r_2 params, b_2 result, int kind) {
        this.client = client;
        this.sku = null;
        this.purchasesParams = params;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                // The stand-in store lists only the products asked for by id, and this request names none.
                result.c(z_2.k, new ArrayList());
                return null;
            case 2:
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(purchasesParams.a).build(), result);
                return null;
            default:
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
                bundle.putString("DEBUG_MESSAGE", "Google Play billing is not available (stand-in): " + sku + " cannot be bought.");
                return bundle;
        }
    }
}
