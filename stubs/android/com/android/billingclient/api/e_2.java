// Stand-in for Play Billing's BillingResult.Builder / SubscriptionUpdateParams (one shrunk class); billing is a service not rebuilt here.
package com.android.billingclient.api;

public final class e_2 {
    /** The response code, or for update params the replacement mode (0 = none). */
    public int c;
    /** The debug message, or for update params the old purchase token. */
    public String d = "";

    /** Builds the BillingResult. */
    public g_2 a() {
        return new g_2(c, d);
    }
}
