package pg;

import okhttp3.HttpUrl;

/**
 * Shared helpers (shrunk into one class).
 */
public final class c_2 {
    private c_2() {
    }

    /** HttpUrl.get: parses the URL, throwing IllegalArgumentException when it is not one. */
    public static ni.c0_2 g(String url) {
        // Malformed URLs throw here, before the wrapper is built.
        return new ni.c0_2(HttpUrl.get(url));
    }
}
