package m2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's static helpers under their shrunk names: a is checkSelfPermission. */
public final class g_2 {
    private g_2() {
    }

    public static int a(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
