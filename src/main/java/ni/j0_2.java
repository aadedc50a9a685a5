package ni;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import api.LocalServerInterceptor;

/**
 * OkHttp's OkHttpClient.Builder under its shrunk name: c the interceptors, d the network
 * interceptors, e the event listener factory, g the authenticator, k the cache, s/t/u the connect,
 * read and write timeouts in milliseconds (0 keeps OkHttp's default).
 */
public final class j0_2 {
    public final List c = new ArrayList();
    public final List d = new ArrayList();
    public EventListener.Factory e;
    public Authenticator g;
    public h_2 k;
    public int s;
    public int t;
    public int u;

    /** The real builder with these settings. */
    public final OkHttpClient.Builder toBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added in list order, which is the order OkHttp runs application interceptors.
        for (Object interceptor : c) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        // Last, so the app's own interceptors still see the URLs the code names.
        String server = System.getProperty("valvotec.server");
        // An unset or empty valvotec.server property adds no LocalServerInterceptor.
        if (server != null && !server.isEmpty()) {
            builder.addInterceptor(new LocalServerInterceptor(server));
        }
        for (Object interceptor : d) {
            builder.addNetworkInterceptor((Interceptor) interceptor);
        }
        // A null field leaves OkHttp's own default in place.
        if (e != null) {
            builder.eventListenerFactory(e);
        }
        if (g != null) {
            builder.authenticator(g);
        }
        if (k != null) {
            builder.cache(k.cache);
        }
        // Zero means unset, so OkHttp's default timeout stays; any other value is passed on as
        // milliseconds.
        if (s != 0) {
            builder.connectTimeout(s, TimeUnit.MILLISECONDS);
        }
        if (t != 0) {
            builder.readTimeout(t, TimeUnit.MILLISECONDS);
        }
        if (u != 0) {
            builder.writeTimeout(u, TimeUnit.MILLISECONDS);
        }
        return builder;
    }
}
