package utils

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Sets up the SDKs the start needs before anything uses them: Firebase.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        // Must run before the first Firebase call; getInstance throws until the default app
        // exists.
        FirebaseApp.initializeApp(context)
    }
}
