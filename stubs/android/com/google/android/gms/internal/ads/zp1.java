// Stand-in for the Google Mobile Ads SDK's internal media codec ranking interface (shrunk name
// zp1): zza_2 scores one codec candidate.
package com.google.android.gms.internal.ads;

public interface zp1 {
    int zza_2(Object candidate);
}
