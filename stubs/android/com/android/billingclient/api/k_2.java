// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class k_2 {
    /** Offer token, passed to the billing flow. */
    public final String a;
    /** Base plan id. */
    public final String b;
    /** Offer id, or null for the base plan. */
    public final String c;
    /** The pricing phases in order. */
    public final List<i_2> d;
    /** Offer tags. */
    public final List<String> e;

    k_2(JSONObject json) {
        this.a = json.optString("offerIdToken");
        this.b = json.optString("basePlanId");
        String offerId = json.optString("offerId");
        this.c = offerId.isEmpty() ? null : offerId;
        ArrayList<i_2> phases = new ArrayList<>();
        JSONArray phasesJson = json.optJSONArray("pricingPhases");
        if (phasesJson != null) {
            for (int i = 0; i < phasesJson.length(); i++) {
                JSONObject phase = phasesJson.optJSONObject(i);
                if (phase != null) {
                    phases.add(new i_2(phase));
                }
            }
        }
        this.d = phases;
        ArrayList<String> tags = new ArrayList<>();
        JSONArray tagsJson = json.optJSONArray("offerTags");
        if (tagsJson != null) {
            for (int i = 0; i < tagsJson.length(); i++) {
                tags.add(tagsJson.optString(i));
            }
        }
        this.e = tags;
    }

    public String getOfferToken() {
        return a;
    }

    public String getBasePlanId() {
        return b;
    }

    public String getOfferId() {
        return c;
    }

    public List<i_2> getPricingPhaseList() {
        return d;
    }

    public List<String> getOfferTags() {
        return e;
    }
}
