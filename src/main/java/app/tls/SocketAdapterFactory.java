/*
 * Tells whether it handles a socket and creates the adapter for it.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    SocketAdapter createAdapter(SSLSocket sslSocket);

    boolean isSupported(SSLSocket sslSocket);
}
