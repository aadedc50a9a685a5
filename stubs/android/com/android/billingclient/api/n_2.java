// Stand-in for Play Billing's ProductDetails query result (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.List;

public final class n_2 {
    /** The billing result. */
    public final g_2 a;
    /** The product details listed. */
    public final List<l_2> b;

    public n_2(g_2 billingResult, List<l_2> productDetailsList) {
        this.a = billingResult;
        this.b = productDetailsList;
    }
}
