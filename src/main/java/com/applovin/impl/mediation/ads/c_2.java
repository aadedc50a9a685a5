package com.applovin.impl.mediation.ads;

import android.os.IBinder;
import android.os.Parcel;

import handles.RemoteHandle;

/** The shrunk helper that reads an IObjectWrapper from a binder reply (q) and recycles the reply. */
public final class c_2 {
    private c_2() {
    }

    public static RemoteHandle q(Parcel reply) {
        // The binder is read before the reply is recycled, since a recycled parcel must not be
        // read.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder gives a null handle rather than a wrapper around null.
        return binder == null ? null : () -> binder;
    }
}
