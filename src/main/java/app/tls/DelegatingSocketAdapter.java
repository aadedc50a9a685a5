/*
 * Wraps a SocketAdapterFactory and creates the real adapter lazily, on the first
 * getSelectedProtocol or configureTls call whose socket the factory supports. Creation happens
 * under the instance lock, so at most one delegate is made, and it is reused for later sockets
 * without asking the factory again. Until it exists, getSelectedProtocol returns null and
 * configureTls does nothing.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import checks.NullChecks;

public final class DelegatingSocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public DelegatingSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override // app.tls.SocketAdapter
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Asks the factory on every call, whether or not a delegate exists.
        return this.factory.isSupported(sslSocket);
    }

    @Override // app.tls.SocketAdapter
    public final boolean supportsProtocolNegotiation() {
        return true;
    }

    @Override // app.tls.SocketAdapter
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter socketAdapter;
        SocketAdapter peek = null;
        synchronized (this) {
            if (this.delegate == null && this.factory.isSupported(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        String protocol = null;
        // The delegate is called outside the lock, so concurrent callers wait only for the
        // creation step.
        if (socketAdapter != null) {
            protocol = socketAdapter.getSelectedProtocol(sslSocket);
        }
        return protocol;
    }

    @Override // app.tls.SocketAdapter
    public final void configureTls(SSLSocket sslSocket, String host, List protocols) {
        NullChecks.checkNotNullParameter(protocols, "protocols");
        SocketAdapter peek = null;
        synchronized (this) {
            if (this.delegate == null && this.factory.isSupported(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            peek = this.delegate;
        }
        if (peek != null) {
            peek.configureTls(sslSocket, host, protocols);
        }
    }
}
