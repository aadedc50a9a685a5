/*
 * Copies an image given by a Uri into a PNG under files/images/layer_cache/, returning the new
 * Uri. The bitmap comes from loadImage and is written by ImageStorage.saveBitmap.
 */
package app.billing

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import bitmap.loadImage
import java.io.File

class LayerImageCache(
    application: Application,
    val saver: ImageStorage
) {
    val context: Context = application

    suspend fun cacheLayerImage(uri: Uri): Uri? {
        // A Uri already inside the cache is returned unchanged rather than copied again.
        if (uri.toString().contains("images/layer_cache/")) {
            return uri
        }
        val bitmap = saver.context.loadImage(uri)
        // Returns null when the bitmap cannot be loaded.
        return bitmap?.let { loaded ->
            val cacheFile = File(getCacheDirectory() + "temp_${System.currentTimeMillis()}.png")
            val savePath = cacheFile.path
            val format = Bitmap.CompressFormat.PNG
            ImageStorage.saveBitmap(loaded, savePath, format)
        }
    }

    /**
     * Creates the directory on first use and returns its path with a trailing slash.
     */
    fun getCacheDirectory(): String {
        val path = context.filesDir.absolutePath + "/images/layer_cache/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }
}
