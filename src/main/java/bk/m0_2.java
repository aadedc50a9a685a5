package bk;

import http.RuntimePlatform;

/**
 * Retrofit's Platform under its shrunk name (see http.RuntimePlatform).
 */
public final class m0_2 extends RuntimePlatform {
    /**
     * The single instance; the private constructor prevents any other.
     */
    public static final m0_2 c = new m0_2();

    private m0_2() {
    }
}
