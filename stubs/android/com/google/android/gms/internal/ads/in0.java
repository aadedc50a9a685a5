// Stand-in for the Google Mobile Ads SDK's internal platform utilities (shrunk name in0): a is the
// device's API level.
package com.google.android.gms.internal.ads;

public class in0 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
