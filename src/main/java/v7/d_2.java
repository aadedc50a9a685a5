package v7;

import app.coroutines.context.Key;

/**
 * The key of the continuation interceptor element (ContinuationInterceptor.Key) under its shrunk
 * name.
 */
public final class d_2 implements Key {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final d_2 i = new d_2();

    private d_2() {
    }
}
