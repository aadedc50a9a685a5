package imaging

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the image at the uri at its full size, off the main thread; null when it can't be read.
 */
suspend fun loadImage(context: Context, uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
    try {
        // get() blocks, which is why this runs on IO. copy makes a separate, immutable ARGB_8888
        // bitmap.
        Glide.with(context.applicationContext).asBitmap().load(uri).submit().get()
            .copy(Bitmap.Config.ARGB_8888, false)
    } catch (e: Exception) {
        // Any failure to load gives null.
        null
    }
}
