package parcels;

import android.os.IInterface;
import android.os.Parcel;

/** Play services' parcel helpers (internal.common.zzc) under the name the Dynamite proxies use. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes the interface's binder, or null. */
    public static void writeBinder(Parcel parcel, IInterface value) {
        // Hands the parcel to Play services' own helper. A null value is written as a null binder.
        com.google.android.gms.internal.common.zzc.zze(parcel, value);
    }
}
