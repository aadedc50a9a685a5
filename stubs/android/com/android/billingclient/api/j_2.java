// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class j_2 {
    /** Formatted price. */
    public final String a;
    /** Price in micros. */
    public final long b;
    /** ISO 4217 currency code. */
    public final String c;
    /** Offer token. */
    public final Object f;

    j_2(JSONObject json) {
        this.a = json.optString("formattedPrice");
        this.b = json.optLong("priceAmountMicros");
        this.c = json.optString("priceCurrencyCode");
        this.f = json.optString("offerIdToken");
    }

    public String getFormattedPrice() {
        return a;
    }

    public long getPriceAmountMicros() {
        return b;
    }

    public String getPriceCurrencyCode() {
        return c;
    }
}
