// Stand-in for Play Billing's BillingFlowParams.Builder (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.ArrayList;

import billingsupport.ItemList;

public final class c_2 {
    /** ProductDetailsParams (d_2) to buy. */
    public ArrayList f;
    /** SkuDetails to buy (legacy). */
    public ArrayList g;

    /** build(). */
    public f_2 a() {
        boolean hasProducts = f != null && !f.isEmpty();
        boolean hasSkus = g != null && !g.isEmpty();
        if (!hasProducts && !hasSkus) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (hasProducts && hasSkus) {
            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
        }
        // The VR and personalized flags and account ids are always cleared, while the real builder
        // carries whatever was set on it.
        f_2 params = new f_2();
        params.a = false;
        params.b = false;
        params.c = null;
        params.d = null;
        params.e = new e_2();
        params.f = new ItemList(hasProducts ? f : new ArrayList());
        params.g = hasSkus ? new ArrayList(g) : new ArrayList();
        return params;
    }
}
