package platform;

import okhttp3.internal.platform.ConscryptPlatform;

/** OkHttp's ConscryptPlatform.isSupported: Conscrypt is on the class path and recent enough. */
public final class ConscryptAvailability {
    private ConscryptAvailability() {
    }

    public static boolean isAvailable() {
        // Checked again on every call, since the result is not cached here.
        return ConscryptPlatform.Companion.isSupported();
    }
}
