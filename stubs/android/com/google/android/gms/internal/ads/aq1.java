// Stand-in for the Google Mobile Ads SDK's internal media codec utilities (shrunk name aq1); a is
// its shared instance.
package com.google.android.gms.internal.ads;

public class aq1 {
    public static final aq1 a = new aq1();
}
