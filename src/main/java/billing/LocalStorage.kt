package billing

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings on the device: the "snap_edit" preferences.
 */
class LocalStorage(val context: Context) {
    /**
     * Fetched on each read; the platform hands back one instance per name.
     */
    val preferences: SharedPreferences
        get() = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
}
