package androidx.emoji2.text;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Firebase Remote Config's settings under a shrunk name: new y_2() is the builder (a sets the
 * minimum fetch interval in seconds), new y_2(builder) the settings it builds.
 */
public final class y_2 {
    public final FirebaseRemoteConfigSettings.Builder builder;
    public final FirebaseRemoteConfigSettings settings;

    public y_2() {
        this.builder = new FirebaseRemoteConfigSettings.Builder();
        this.settings = null;
    }

    /**
     * The argument must come from the no-arg constructor; a built settings object holds a null
     * builder.
     */
    public y_2(y_2 builder) {
        this.builder = null;
        this.settings = builder.builder.build();
    }

    /** setMinimumFetchIntervalInSeconds */
    public final void a(long seconds) {
        // Only valid on a builder. On a built settings object the builder is null and this throws
        // NullPointerException.
        builder.setMinimumFetchIntervalInSeconds(seconds);
    }
}
