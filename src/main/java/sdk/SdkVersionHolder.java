package sdk;

import android.os.Build;

/** The SDK level the app runs on (Kotlin's platform check reads it to pick an implementation). */
public final class SdkVersionHolder {
    /**
     * Read once when the class loads; the level never changes while the process runs.
     */
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private SdkVersionHolder() {
    }
}
