// Stand-in for Play Billing's query result holder (shrunk name: ProductDetailsResult and PurchasesResult
// share one class); billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.List;

public final class m_2 {
    /** The billing result. */
    public final BillingResult a;
    /** The product details (or purchases) listed. */
    public final List<l_2> b;

    public m_2(BillingResult billingResult, List<l_2> list) {
        this.a = billingResult;
        this.b = list;
    }
}
