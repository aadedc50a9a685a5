package guard.hooks;

import android.app.Activity;

/**
 * Runs before an activity's own onCreate. The app installs nothing here (no splash screen or
 * injector library is part of the build), so the hook only marks the point.
 */
public final class ActivityHooks {
    private ActivityHooks() {
    }

    /**
     * The body is empty, so calling this before onCreate has no effect.
     */
    public static void beforeCreate(Activity activity) {
    }
}
