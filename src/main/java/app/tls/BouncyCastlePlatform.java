/*
 * Accepts a socket only when running on Android and the socket is a BCSSLSocket. createAdapter
 * ignores its argument and returns a new BouncyCastleSocketAdapter on every call.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

import platform.PlatformInfo;

public final class BouncyCastlePlatform implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        if (PlatformInfo.platform.isAndroid() && (sslSocket instanceof BCSSLSocket)) {
            return true;
        }
        return false;
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new BouncyCastleSocketAdapter();
    }
}
