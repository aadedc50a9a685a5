/*
 * Holds three reflected Method handles, a hostname setter and an ALPN getter and setter, stored
 * exactly as passed with no checks.
 */
package app.tls;

import java.lang.reflect.Method;

public final class ReflectedSocketMethods {
    public final Method hostnameSetter;
    public final Method alpnGetter;
    public final Method alpnSetter;

    public ReflectedSocketMethods(Method setHostname, Method alpnGetBytes, Method alpnSetBytes) {
        this.hostnameSetter = setHostname;
        this.alpnGetter = alpnGetBytes;
        this.alpnSetter = alpnSetBytes;
    }
}
