// Stand-in for the Facebook SDK's ProfileManager (shrunk name a0_2): d.B() is the shared manager,
// a(profile, true) sets the current profile. The SDK is not available here, so the profile is only
// kept in memory.
package com.facebook;

public final class a0_2 {
    public static final Companion d = new Companion();
    private static final a0_2 INSTANCE = new a0_2();

    private Profile currentProfile;

    public Profile getCurrentProfile() {
        return currentProfile;
    }

    public void a(Profile profile, boolean writeToCache) {
        currentProfile = profile;
    }

    public static final class Companion {
        public a0_2 B() {
            return INSTANCE;
        }
    }
}
