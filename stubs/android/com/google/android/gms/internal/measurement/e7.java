// Stand-in for Firebase Analytics' internal flag holder (shrunk name e7): d.zza_3() loads the flag
// values; no measurement service runs here, so it gives the flags with their defaults.
package com.google.android.gms.internal.measurement;

public class e7 {
    public static final e7 d = new e7();

    public Object zza_3() {
        return new g7_2();
    }
}
