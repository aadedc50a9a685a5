package context;

import android.app.Application;
import android.content.Context;

/**
 * The application context, reachable from code that has no Context at hand.
 */
public final class AppContext {
    private AppContext() {
    }

    /**
     * Opens the premium plan screen; source names where it was opened from (the "source" extra the
     * screen logs).
     */
    public static android.content.Intent premiumIntent(Context context, String source) {
        // Explicit Intent for PremiumPlanActivity. Starting it from a non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK added by the caller.
        return new android.content.Intent(context, ixvelio.app.valvotec.screen.premium.PremiumPlanActivity.class).putExtra("source", source);
    }

    /**
     * Same as getContext.
     */
    public static Context get() {
        return getContext();
    }

    public static Context getContext() {
        // The running Application, as the framework's ActivityThread holds it; read before any
        // Activity exists, e.g. from Application.onCreate.
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            // Null when no Application has been created in this process yet.
            if (application == null) {
                throw new IllegalStateException("No application is running");
            }
            return application.getApplicationContext();
        } catch (ReflectiveOperationException e) {
            // A failed reflective lookup surfaces as IllegalStateException, like the missing
            // application case.
            throw new IllegalStateException(e);
        }
    }
}
