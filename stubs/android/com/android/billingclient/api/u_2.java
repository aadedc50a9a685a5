// Stand-in for Play Billing's query timeout task (shrunk name); billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class u_2 implements Runnable {
    private final b_2 result;
    /** 1: product details query, 2: purchases query. */
    private final int kind;

    public u_2(b_2 result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            result.b(z_2.m, new ArrayList());
        } else {
            result.c(z_2.m, new ArrayList());
        }
    }
}
