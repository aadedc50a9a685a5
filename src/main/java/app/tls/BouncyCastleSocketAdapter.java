package app.tls;

/** OkHttp's BouncyCastleSocketAdapter under the name the TLS code gives it. */
public final class BouncyCastleSocketAdapter extends ServedSocketAdapter {
    public BouncyCastleSocketAdapter() {
        // Each instance wraps its own new OkHttp adapter.
        super(new okhttp3.internal.platform.android.BouncyCastleSocketAdapter());
    }
}
