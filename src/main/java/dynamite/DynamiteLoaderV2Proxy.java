/*
 * Client-side binder proxy for the IDynamiteLoaderV2 interface, with the same request-and-reply
 * pattern as DynamiteLoaderProxy. Its two methods write the same four arguments in the same order
 * and differ only in transaction code.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;

import binder.InterfaceProxy;
import handles.HandleWrapper;
import handles.RemoteHandle;
import parcels.ParcelHelper;

public final class DynamiteLoaderV2Proxy extends InterfaceProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    /**
     * Writes wrapper, name, version and second wrapper, then sends transaction code 2.
     */
    public final RemoteHandle loadModule(HandleWrapper wrapper1, String moduleName, int version, HandleWrapper wrapper2) {
        Parcel s = this.obtainRequest();
        ParcelHelper.writeBinder(s, wrapper1);
        s.writeString(moduleName);
        s.writeInt(version);
        ParcelHelper.writeBinder(s, wrapper2);
        return com.applovin.impl.mediation.ads.c_2.q(this.transactAndReadReply(s, 2));
    }

    /**
     * Same argument layout as loadModule, sent with transaction code 3.
     */
    public final RemoteHandle loadModuleWithFallback(HandleWrapper wrapper1, String moduleName, int version, HandleWrapper wrapper2) {
        Parcel s = this.obtainRequest();
        ParcelHelper.writeBinder(s, wrapper1);
        s.writeString(moduleName);
        s.writeInt(version);
        ParcelHelper.writeBinder(s, wrapper2);
        return com.applovin.impl.mediation.ads.c_2.q(this.transactAndReadReply(s, 3));
    }
}
