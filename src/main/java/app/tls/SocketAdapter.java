/*
 * Per-socket TLS handling: whether a socket matches, configuring TLS for a host and protocol list,
 * and reading the negotiated protocol.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    void configureTls(SSLSocket sslSocket, String host, List protocols);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean matchesSocket(SSLSocket sslSocket);

    boolean supportsProtocolNegotiation();
}
