// Stand-in for Play Billing's QueryPurchasesParams (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

public final class r_2 {
    /** The product type whose purchases are asked for. */
    public final String a;

    public r_2(String productType) {
        this.a = productType;
    }
}
