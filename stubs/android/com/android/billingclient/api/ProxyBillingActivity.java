// Stand-in for Play Billing's ProxyBillingActivity; the real library and the Play Store are not
// available. The stand-in store never hands out a buy intent, so there is nothing to show.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes at once, while the real activity launches the store's buy intent from its
        // extras.
        finish();
    }
}
