/*
 * Receives the app set ID result over Binder and settles a Task with it. The constructor registers
 * the callback's interface descriptor, and onTransact forwards to dispatchTransact. Transaction 1
 * unpacks an optional Status and an optional zzc payload, turns the payload into AppSetIdInfo and
 * completes the TaskCompletionSource held by the TaskAppSetIdCallback subclass.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import gmsapi.StatusException;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {

    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply, flags);
    }

    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above Binder's last user transaction code go to the framework handler first; user
        // codes must carry the matching interface token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        if (code == 1) {
            int constantValue = AppSetIdConstants.value;
            // Each parcelable follows an int flag, and a flag of zero means the value is null.
            Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);

            zzc zzcVar = data.readInt() == 0 ? null : zzc.CREATOR.createFromParcel(data);

            TaskAppSetIdCallback callback = (TaskAppSetIdCallback) this;
            AppSetIdInfo info = zzcVar != null
                    ? new AppSetIdInfo(zzcVar.zzb(), zzcVar.zza())
                    : null;

            TaskCompletionSource taskSource = callback.taskSource;
            // A status code of zero or below counts as success and sets the info; a code such as
            // 17 fails the task with a StatusException.
            if (status.getStatusCode() <= 0) {
                taskSource.setResult(info);
            } else {
                taskSource.setException(new StatusException(status));
            }
            return true;
        }

        return false;
    }
}
