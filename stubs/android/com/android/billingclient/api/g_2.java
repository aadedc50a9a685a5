// Stand-in for Play Billing's BillingResult under its shrunk name; billing is a service not rebuilt here.
package com.android.billingclient.api;

public final class g_2 extends BillingResult {
    public g_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    /** BillingResult.newBuilder(). */
    public static e_2 a() {
        return new e_2();
    }
}
