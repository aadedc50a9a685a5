package ni;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl under its shrunk name: holds the real URL; f is its path segments.
 */
public final class c0_2 {
    /** HttpUrl's hex digits. */
    public static final char[] k = "0123456789ABCDEF".toCharArray();

    public final HttpUrl url;
    public final List f;

    public c0_2(HttpUrl url) {
        this.url = url;
        // Path segments are read once, at construction, from the wrapped url.
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
