/*
 * Adds no behaviour: the constructor passes the client, base URL, factory lists and
 * eager-validation flag straight to RestClient.
 */
package bk;

import java.util.List;

import http.RestClient;

/**
 * Retrofit under its shrunk name (see http.RestClient).
 */
public final class r0_2 extends RestClient {
    public r0_2(ni.k0_2 client, ni.c0_2 baseUrl, List converterFactories, List callAdapterFactories, boolean validateEagerly) {
        super(client, baseUrl, converterFactories, callAdapterFactories, validateEagerly);
    }
}
