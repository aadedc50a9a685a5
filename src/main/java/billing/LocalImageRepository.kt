package billing

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.billing.ImageStorage

/** The images the app has saved on the device. */
class LocalImageRepository(
    private val context: Context,
    private val imageStorage: ImageStorage,
) {
    /**
     * The pixel width and height of the image at uri, read from its header only; null when the
     * image can't be opened or decoded.
     */
    fun getImageSize(uri: Uri): Pair<Int, Int>? {
        // inJustDecodeBounds makes the decoder read only the header, so no pixel memory is
        // allocated even for a very large image.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            // Decoding bounds only returns no bitmap: the size is read from the options below.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            // Any failure to open or read the stream counts as no size, including a missing file
            // or a denied permission.
            return null
        }
        // An unreadable image leaves outWidth and outHeight at -1 instead of throwing, so a
        // non-positive value means no size.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return Pair(options.outWidth, options.outHeight)
    }
}
