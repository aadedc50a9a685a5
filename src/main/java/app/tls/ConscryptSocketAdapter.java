package app.tls;

/** OkHttp's ConscryptSocketAdapter under the name the TLS code gives it. */
public final class ConscryptSocketAdapter extends ServedSocketAdapter {
    public ConscryptSocketAdapter() {
        // Each instance wraps its own new OkHttp adapter.
        super(new okhttp3.internal.platform.android.ConscryptSocketAdapter());
    }
}
