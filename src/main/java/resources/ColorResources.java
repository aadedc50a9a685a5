package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under the name callers use. */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
