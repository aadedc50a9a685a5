package handles;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Play services' IObjectWrapper (an object handed over a binder) as the Dynamite proxies take it. */
public interface HandleWrapper extends IObjectWrapper {
}
