package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * OkHttp's AndroidSocketAdapter (TLS extensions of the platform's OpenSSL socket, set by
 * reflection) under the name the TLS code gives it.
 */
public class OpenSslSocketAdapter extends okhttp3.internal.platform.android.AndroidSocketAdapter implements SocketAdapter {
    public OpenSslSocketAdapter(Class sslSocketClass) {
        super(sslSocketClass);
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String host, List protocols) {
        // host and protocols are handed on unchanged to the inherited extension setup.
        configureTlsExtensions(sslSocket, host, protocols);
    }

    @Override
    public final boolean supportsProtocolNegotiation() {
        // Negotiation support is reported as whatever isSupported returns.
        return isSupported();
    }
}
