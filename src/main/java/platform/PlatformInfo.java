package platform;

import okhttp3.internal.platform.Platform;

/** OkHttp's Platform as the TLS code names it: platform is its companion (isAndroid). */
public final class PlatformInfo {
    /**
     * This is the companion itself, not a resolved Platform. Callers query it.
     */
    public static final Platform.Companion platform = Platform.Companion;

    private PlatformInfo() {
    }
}
