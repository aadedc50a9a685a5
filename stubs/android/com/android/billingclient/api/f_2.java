// Stand-in for Play Billing's BillingFlowParams (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.ArrayList;

import billingsupport.ItemList;

public final class f_2 {
    /** Whether this is a VR purchase flow. */
    public boolean a;
    /** Whether the offer is personalized by the developer. */
    public boolean b;
    /** Obfuscated account id. */
    public String c;
    /** Obfuscated profile id. */
    public String d;
    /** Subscription update params (e_2). */
    public Object e;
    /** ProductDetailsParams (d_2) to buy. */
    public ItemList f;
    /** SkuDetails to buy (legacy). */
    public ArrayList g;
}
