// Stand-in for an internal callback interface of the Google Mobile Ads SDK (shrunk name x90):
// zza hands the target to the callback.
package com.google.android.gms.internal.ads;

public interface x90 {
    void zza(Object target);
}
