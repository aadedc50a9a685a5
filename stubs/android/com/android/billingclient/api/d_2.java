// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import com.google.android.gms.internal.measurement.k3_2;

public final class d_2 {
    /** The product to buy. */
    public final l_2 a;
    /** The offer token. */
    public final String b;

    public d_2(k3_2 builder) {
        this.a = (l_2) builder.d;
        this.b = (String) builder.e;
        // A null product passes here, unlike Play Billing, whose builder throws because
        // ProductDetails is required.
        if (a != null && a.h != null && b == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
    }
}
