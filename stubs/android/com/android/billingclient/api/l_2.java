// Stand-in for Play Billing's ProductDetails (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class l_2 {
    /** The original JSON. */
    public final String a;
    /** The parsed JSON. */
    public final JSONObject b;
    /** Product id. */
    public final String c;
    /** Product type ("subs" or "inapp"). */
    public final String d;
    /** Title. */
    public final String e;
    /** Name. */
    public final String f;
    /** Serialized doc id token sent with the purchase. */
    public final String g;
    /** Subscription offers, or null for an in-app product. */
    public final List<k_2> h;
    private final j_2 oneTimeOffer;

    public l_2(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        if (c.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (d.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        this.e = b.optString("title");
        this.f = b.optString("name");
        this.g = b.optString("skuDetailsToken");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            ArrayList<k_2> list = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                list.add(new k_2(offers.getJSONObject(i)));
            }
            this.h = list;
        } else {
            this.h = null;
        }
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime != null ? new j_2(oneTime) : null;
    }

    /** getOneTimePurchaseOfferDetails(). */
    public j_2 a() {
        return oneTimeOffer;
    }

    public j_2 getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public List<k_2> getSubscriptionOfferDetails() {
        return h;
    }

    public String getProductId() {
        return c;
    }

    public String getProductType() {
        return d;
    }

    public String getTitle() {
        return e;
    }

    public String getName() {
        return f;
    }

    public String getDescription() {
        return b.optString("description");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && a.equals(((l_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + a + "'}";
    }
}
