package di;

import app.di2.DefaultOptionsHolder;

/**
 * The module Gson's and Retrofit's definitions belong to.
 */
public final class ServiceQualifiers {
    /**
     * The same object as DefaultOptionsHolder.defaultOptions, read when this class initialises.
     */
    public static final uj.a_2 qualifier = DefaultOptionsHolder.defaultOptions;

    private ServiceQualifiers() {
    }
}
