package handles;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Play services' IObjectWrapper as the Dynamite proxies return it: the binder the reply holds. */
public interface RemoteHandle extends IObjectWrapper {
}
