package platform;

import okhttp3.internal.platform.ConscryptPlatform;

/** ConscryptPlatform's companion as the TLS code reads it: reading enabled loads it. */
public final class FeatureFlags {
    /**
     * Evaluated once, when this class is first loaded. Later calls are not made.
     */
    public static final boolean enabled = ConscryptPlatform.Companion.isSupported();

    private FeatureFlags() {
    }
}
