package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Play services' binder proxy base (internal.common.zza) under the name the Dynamite proxies use;
 * kind tells the merged proxies apart. A failed transaction comes back as a RuntimeException.
 */
public class InterfaceProxy extends com.google.android.gms.internal.common.zza {
    /**
     * kind is not kept; the base proxy needs only the binder and the descriptor.
     */
    public InterfaceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor);
    }

    /** A request parcel that already holds the interface descriptor. */
    public final Parcel obtainRequest() {
        return zza();
    }

    /** Sends the request with the transaction code and returns the reply; the request is recycled. */
    public final Parcel transactAndReadReply(Parcel request, int code) {
        try {
            return zzB(code, request);
        } catch (RemoteException e) {
            // Callers never handle a checked RemoteException: a dead or failing remote side
            // surfaces here as an unchecked exception.
            throw e.rethrowAsRuntimeException();
        }
    }
}
