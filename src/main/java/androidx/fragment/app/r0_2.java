package androidx.fragment.app;

/** FragmentManager under its shrunk name; I is isLoggingEnabled. */
public abstract class r0_2 extends FragmentManager {
    public static boolean I(int level) {
        // level is an android.util.Log priority such as Log.DEBUG or Log.VERBOSE.
        return FragmentManager.isLoggingEnabled(level);
    }
}
