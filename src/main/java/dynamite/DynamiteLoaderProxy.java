/*
 * Client-side binder proxy for the IDynamiteLoader interface. Each method gets a request parcel,
 * writes its arguments in a fixed order, sends it with a method-specific transaction code and
 * turns the reply into a RemoteHandle. Argument order and codes must match what the remote side
 * reads.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;

import binder.InterfaceProxy;
import handles.HandleWrapper;
import handles.RemoteHandle;
import parcels.ParcelHelper;

public final class DynamiteLoaderProxy extends InterfaceProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    /**
     * Writes wrapper, module name and int, then sends transaction code 2.
     */
    public final RemoteHandle loadModule(HandleWrapper wrapper1, String module, int v) {
        Parcel s = this.obtainRequest();
        ParcelHelper.writeBinder(s, wrapper1);
        s.writeString(module);
        s.writeInt(v);
        return com.applovin.impl.mediation.ads.c_2.q(this.transactAndReadReply(s, 2));
    }

    /**
     * Same layout as loadModule plus a second wrapper after the int, sent with transaction code 8.
     */
    public final RemoteHandle loadModuleWithFallback(HandleWrapper wrapper1, String module, int v, HandleWrapper wrapper2) {
        Parcel s = this.obtainRequest();
        ParcelHelper.writeBinder(s, wrapper1);
        s.writeString(module);
        s.writeInt(v);
        ParcelHelper.writeBinder(s, wrapper2);
        return com.applovin.impl.mediation.ads.c_2.q(this.transactAndReadReply(s, 8));
    }

    /**
     * Same argument layout as loadModule but sent with transaction code 4.
     */
    public final RemoteHandle getModuleVersion(HandleWrapper wrapper1, String module, int v) {
        Parcel s = this.obtainRequest();
        ParcelHelper.writeBinder(s, wrapper1);
        s.writeString(module);
        s.writeInt(v);
        return com.applovin.impl.mediation.ads.c_2.q(this.transactAndReadReply(s, 4));
    }

    /**
     * The boolean is written as the int 1 or 0, followed by the long; sent with transaction code
     * 7.
     */
    public final RemoteHandle loadModuleWithTimestamp(HandleWrapper wrapper1, String module, boolean canReadNative, long nativeModuleFetchExpirationDatesBlobInput) {
        Parcel s = this.obtainRequest();
        ParcelHelper.writeBinder(s, wrapper1);
        s.writeString(module);
        s.writeInt(canReadNative ? 1 : 0);
        s.writeLong(nativeModuleFetchExpirationDatesBlobInput);
        return com.applovin.impl.mediation.ads.c_2.q(this.transactAndReadReply(s, 7));
    }
}
