/*
 * An OpenSslSocketAdapter built from the socket class alone; the other two classes are not kept.
 */
package app.tls;

public final class ConscryptLegacyAdapter extends OpenSslSocketAdapter {
    public ConscryptLegacyAdapter(Class sslSocketClass, Class sslParamsClass, Class sslEngineClass) {
        super(sslSocketClass);
    }
}
