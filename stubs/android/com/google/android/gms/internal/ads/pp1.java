// Stand-in for the Google Mobile Ads SDK's internal media codec info (shrunk name pp1): a is the
// codec name.
package com.google.android.gms.internal.ads;

public class pp1 {
    public final String a;

    public pp1(String name) {
        this.a = name;
    }
}
