// Stand-in for Play Billing's ProductDetails.PricingPhase (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class i_2 {
    /** Formatted price. */
    public final String a;
    /** Price in micros. */
    public final long b;
    /** ISO 4217 currency code. */
    public final String c;
    /** ISO 8601 billing period. */
    public final String d;
    /** Billing cycle count. */
    public final int e;
    /** Recurrence mode (1 infinite, 2 finite, 3 non-recurring). */
    public final int f;

    i_2(JSONObject json) {
        this.a = json.optString("formattedPrice");
        this.b = json.optLong("priceAmountMicros");
        this.c = json.optString("priceCurrencyCode");
        this.d = json.optString("billingPeriod");
        this.e = json.optInt("billingCycleCount");
        this.f = json.optInt("recurrenceMode");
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

    public String getBillingPeriod() {
        return d;
    }

    public int getBillingCycleCount() {
        return e;
    }

    public int getRecurrenceMode() {
        return f;
    }
}
