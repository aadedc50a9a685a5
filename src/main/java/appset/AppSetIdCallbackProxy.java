/*
 * Wraps a remote IBinder as an IInterface, so the callback binder can be returned through
 * asBinder.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetIdCallbackProxy implements IInterface {
    public final IBinder binder;
    public AppSetIdCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
