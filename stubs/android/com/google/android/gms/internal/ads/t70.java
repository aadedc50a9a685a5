// Stand-in for an internal object of the Google Mobile Ads SDK (shrunk name t70): zzo is the call
// its callbacks make on it; no ads SDK runs here, so it does nothing.
package com.google.android.gms.internal.ads;

public class t70 {
    public void zzo() {
    }
}
