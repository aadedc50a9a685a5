// Stand-in for Play Billing's SkuDetails; billing is a service not rebuilt here.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    /** The original JSON. */
    public final String a;
    /** The parsed JSON. */
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.a = jsonSkuDetails;
        this.b = new JSONObject(jsonSkuDetails);
        if (b.optString("productId").isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
        if (b.optString("type").isEmpty()) {
            throw new IllegalArgumentException("SkuType cannot be empty.");
        }
    }

    /** getSku(). */
    public String a() {
        return b.optString("productId");
    }

    /** getType(). */
    public String b() {
        return b.optString("type");
    }

    public String getSku() {
        return a();
    }

    public String getType() {
        return b();
    }

    public String getPrice() {
        return b.optString("price");
    }

    public long getPriceAmountMicros() {
        return b.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return b.optString("price_currency_code");
    }

    public String getTitle() {
        return b.optString("title");
    }

    public String getDescription() {
        return b.optString("description");
    }

    public String getSubscriptionPeriod() {
        return b.optString("subscriptionPeriod");
    }

    public String getFreeTrialPeriod() {
        return b.optString("freeTrialPeriod");
    }

    public String getIntroductoryPrice() {
        return b.optString("introductoryPrice");
    }

    public long getIntroductoryPriceAmountMicros() {
        return b.optLong("introductoryPriceAmountMicros");
    }

    public String getIntroductoryPricePeriod() {
        return b.optString("introductoryPricePeriod");
    }

    public int getIntroductoryPriceCycles() {
        return b.optInt("introductoryPriceCycles");
    }

    public String getOriginalJson() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SkuDetails && a.equals(((SkuDetails) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
