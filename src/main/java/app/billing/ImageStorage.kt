package app.billing

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * The app's file storage.
 */
class ImageStorage(@JvmField val context: Context) {

    /**
     * Deletes the photos the camera wrote for the home screen (the "snap_edit_camera" temp files in
     * the app's external Pictures folder).
     */
    fun cleanUp() {
        // The folder is null when external storage is unavailable, and then nothing is deleted.
        // Failed deletes are ignored.
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?.listFiles { file -> file.name.startsWith("snap_edit_camera") }
            ?.forEach { it.delete() }
    }

    /** The folder that holds the copies of the images the editor draft refers to. */
    fun cacheDirectory(): String = File(context.filesDir, "editor_cache").apply { mkdirs() }.path

    /**
     * A local file with the image the uri names: a file already in the cache folder as it is,
     * anything else (file, content or http uri) copied into the cache folder. Null when the image
     * can't be read.
     */
    suspend fun resolveUri(uri: Uri): File? = withContext(Dispatchers.IO) {
        val cacheDir = cacheDirectory()
        val path = uri.path
        // A file already in the cache is returned as it is, or null when it has gone. It is never
        // copied again.
        if ((uri.scheme == null || uri.scheme == "file") && path != null && path.startsWith(cacheDir)) {
            return@withContext File(path).takeIf { it.exists() }
        }
        try {
            // http and https are read over the network. Every other scheme, file included, goes
            // through the content resolver.
            val input = when (uri.scheme) {
                "http", "https" -> URL(uri.toString()).openStream()
                else -> context.contentResolver.openInputStream(uri)
            } ?: return@withContext null
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "image"
            // The millisecond prefix keeps copies with the same name apart, unless two are made in
            // the same millisecond.
            val file = File(cacheDir, System.currentTimeMillis().toString() + "_" + name)
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        } catch (e: Exception) {
            // Any read or write failure gives null.
            null
        }
    }

    /**
     * Writes the bitmap into the cache folder, named fileName (the time when blank) with the
     * format's extension, and returns the file's uri; null when it can't be written.
     */
    fun saveBitmap(bitmap: Bitmap, fileName: String, format: Bitmap.CompressFormat): Uri? {
        // Every format other than PNG gets .jpg, WEBP included.
        val extension = if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
        val name = fileName.ifBlank { System.currentTimeMillis().toString() }
        // A name that already has a dot keeps it: "a.b" stays as it is, while "photo" becomes
        // photo.png.
        return Companion.saveBitmap(bitmap, File(cacheDirectory(), if (name.contains('.')) name else name + extension).path, format)
    }

    /** The folder for the copies made before an upload, ending with a separator. */
    fun tempDirPath(): String = File(context.cacheDir, "temp").apply { mkdirs() }.path + File.separator

    /**
     * Copies the image at uri into file as a JPEG, scaled down so neither side exceeds maxDimen;
     * false when it can't be read or written.
     */
    fun copyUriToFile(uri: Uri, maxDimen: Int, file: File): Boolean {
        // A read failure and undecodable data both give false.
        val bitmap = (try { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } } catch (e: Exception) { null }) ?: return false
        // Example: 4000x3000 with maxDimen 1000 gives a scale of 0.25, so 1000x750. Small images
        // are never enlarged.
        val scale = minOf(1f, maxDimen.toFloat() / maxOf(bitmap.width, bitmap.height))
        // Each side is at least 1 px, because a very thin image could round to 0, which
        // createScaledBitmap rejects.
        val scaled = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true) else bitmap
        // The result is compress's own, so it is false when encoding fails.
        return file.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /** The image saved at path, read off the main thread; null when it can't be read. */
    suspend fun loadBitmap(path: String): Bitmap? = lookup(path)

    /** The image saved at path; null when it can't be read. */
    fun decodeBitmap(path: String): Bitmap? = try {
        File(path).inputStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    companion object {
        /** Writes the bitmap to the file at path in the format and returns its uri; null when it can't be written. */
        fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat): Uri? = try {
            // Quality is 100, which PNG ignores.
            File(path).outputStream().use { bitmap.compress(format, 100, it) }
            Uri.fromFile(File(path))
        } catch (e: Exception) {
            null
        }

        /** The image saved at path, read off the main thread; null when it can't be read. */
        @JvmStatic
        suspend fun lookup(path: String): Bitmap? = withContext(Dispatchers.IO) {
            // A missing path or a folder gives null without an attempt to open it.
            File(path).takeIf { it.isFile }?.inputStream()?.use { BitmapFactory.decodeStream(it) }
        }

        /** The MediaStore columns of a new image in this format: file name, mime type and date. */
        @JvmStatic
        fun createContentValues(format: Bitmap.CompressFormat): ContentValues {
            val png = format == Bitmap.CompressFormat.PNG
            val now = System.currentTimeMillis()
            return ContentValues().apply {
                // The name comes from the current millisecond, so two saves in the same
                // millisecond share a name.
                put(MediaStore.Images.Media.DISPLAY_NAME, now.toString() + if (png) ".png" else ".jpg")
                put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
                // DATE_ADDED is in seconds, hence the division by 1000.
                put(MediaStore.Images.Media.DATE_ADDED, now / 1000)
            }
        }
    }
}
