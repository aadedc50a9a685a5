// Stand-in for Play Billing's BillingResult (com.android.billingclient.api); billing is a service not rebuilt here.
package com.android.billingclient.api;

/** A response code with its debug message. */
public class BillingResult {
    /** The response code (BillingClient.BillingResponseCode). */
    public int a;
    /** The debug message. */
    public String b = "";

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage == null ? "" : debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
