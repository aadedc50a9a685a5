/*
 * Gives Java code twenty-two ContextOperation constants under short static field names. Each field
 * refers to the enum constant itself, so comparing it with ==, or switching on it, behaves exactly
 * as with the ContextOperation value. The class keeps no other state and has no methods; all
 * fields are final and set when the class loads.
 */
package jh;

import app.coroutines.context.ContextOperation;

/**
 * The definition bodies of ContextOperation (ids 8 to 29) under the shrunk names the module
 * bodies of h4.f_2 use.
 */
public final class j_2 {
    /**
     * The constructor is private and never called here, so the class only holds static fields.
     */
    private j_2() {
    }

    public static final ContextOperation m = ContextOperation.CONTEXT_HOLDER;
    public static final ContextOperation n = ContextOperation.HTTP_CLIENT;
    public static final ContextOperation o = ContextOperation.IMAGE_LOADER;
    public static final ContextOperation p = ContextOperation.HTTP_CACHE_DIR;
    public static final ContextOperation q = ContextOperation.HTTP_CACHE;
    public static final ContextOperation r = ContextOperation.LOGGING_INTERCEPTOR;
    public static final ContextOperation s = ContextOperation.TOKEN_PROVIDER;
    public static final ContextOperation t = ContextOperation.AUTH_HEADER_INTERCEPTOR;
    public static final ContextOperation u = ContextOperation.TOKEN_AUTHENTICATOR;
    public static final ContextOperation v = ContextOperation.TIMEOUT_INTERCEPTOR;
    public static final ContextOperation w = ContextOperation.DEBUG_INTERCEPTOR;
    public static final ContextOperation x = ContextOperation.APP_STORE;
    public static final ContextOperation y = ContextOperation.GSON;
    public static final ContextOperation z = ContextOperation.GSON_CONVERTER;
    /**
     * The capital letters continue the names after z; in Java, lower-case and upper-case names are
     * separate fields.
     */
    public static final ContextOperation A = ContextOperation.RETROFIT;
    public static final ContextOperation B = ContextOperation.KRONOS_CLOCK;
    public static final ContextOperation C = ContextOperation.IMAGE_STORAGE;
    public static final ContextOperation D = ContextOperation.APP_CONFIG;
    public static final ContextOperation E = ContextOperation.SUBSCRIPTION_REPOSITORY;
    public static final ContextOperation F = ContextOperation.CONTEXT_CONFIG;
    public static final ContextOperation G = ContextOperation.LOCAL_STORAGE;
    public static final ContextOperation H = ContextOperation.LOCAL_CLOCK;
}
