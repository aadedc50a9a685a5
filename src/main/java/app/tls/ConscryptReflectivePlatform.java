/*
 * Accepts sockets whose class sits under packagePrefix and adapts them through their
 * OpenSSLSocketImpl ancestor class.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import app.text.matches.TextUtilsKt;

import checks.NullChecks;

public final class ConscryptReflectivePlatform implements SocketAdapterFactory {
    public final String packagePrefix = "com.google.android.gms.org.conscrypt";

    @Override // app.tls.SocketAdapterFactory
    public final boolean isSupported(SSLSocket sslSocket) {
        String className = sslSocket.getClass().getName();
        StringBuilder sb = new StringBuilder();
        sb.append(this.packagePrefix);
        // The trailing dot limits matches to classes inside that package or its subpackages, not
        // other packages whose names merely begin with the same text.
        sb.append('.');
        return TextUtilsKt.startsWith(className, sb.toString(), false);
    }

    @Override // app.tls.SocketAdapterFactory
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        Class<?> cls = sslSocket.getClass();
        Class<?> cls2 = cls;
        // Climbs the class hierarchy to the first class whose simple name is OpenSSLSocketImpl.
        // For example, a socket whose parent is OpenSSLSocketImpl yields that parent. Passing
        // Object, whose superclass is null, throws.
        while (!NullChecks.areEqual(cls2.getSimpleName(), "OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        return new OpenSslSocketAdapter(cls2);
    }
}
