/*
 * Accepts Conscrypt sockets and returns a new ConscryptSocketAdapter for each createAdapter call,
 * without looking at the socket.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platform.ConscryptAvailability;
import platform.FeatureFlags;

public final class ConscryptDirectPlatform implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        boolean enabled = FeatureFlags.enabled;
        // The availability check comes first, so Conscrypt.isConscrypt runs only after
        // ConscryptAvailability reports Conscrypt present.
        if (ConscryptAvailability.isAvailable() && Conscrypt.isConscrypt(sslSocket)) {
            return true;
        }
        return false;
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new ConscryptSocketAdapter();
    }
}
