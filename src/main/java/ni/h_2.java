package ni;

import java.io.File;

import okhttp3.Cache;

/**
 * OkHttp's Cache under its shrunk name: the real disk cache of HTTP responses in the directory.
 */
public final class h_2 {
    /** Largest size the cache may grow to on disk. */
    public static final long MAX_SIZE = 10L * 1024 * 1024;

    public final Cache cache;

    public h_2(File directory) {
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        this.cache = new Cache(directory, MAX_SIZE);
    }
}
