package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** One of OkHttp's socket adapters under the name the TLS code gives it: hands each call on to it. */
public abstract class ServedSocketAdapter implements SocketAdapter {
    /**
     * The OkHttp adapter every call is handed to; it is set once and never replaced.
     */
    public final okhttp3.internal.platform.android.SocketAdapter delegate;

    protected ServedSocketAdapter(okhttp3.internal.platform.android.SocketAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String host, List protocols) {
        delegate.configureTlsExtensions(sslSocket, host, protocols);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        return delegate.getSelectedProtocol(sslSocket);
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return delegate.matchesSocket(sslSocket);
    }

    @Override
    public final boolean supportsProtocolNegotiation() {
        // Protocol negotiation counts as supported exactly when the delegate reports itself
        // supported on this platform.
        return delegate.isSupported();
    }
}
