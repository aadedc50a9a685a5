package media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.font.CompositeLambda
import app.valvotec.runtime.ActionDispatcher
import model.GalleryImage

/**
 * The pictures on the device, read from MediaStore: the albums they are filed in, and the images
 * of one album a page at a time, newest first. Each row is read by the row mapper (CompositeLambda
 * 20), which names an image's album by its bucket name.
 */
class MediaRepository(private val context: Context) {

    /**
     * Every album holding images, the one with the newest image first; each album's thumbnail is
     * its newest image.
     */
    fun getAlbums(): List<Album> {
        // Keyed by bucket name, so buckets sharing a display name count as one album; insertion
        // order keeps albums newest first.
        val albums = LinkedHashMap<String, Album>()
        // A null cursor leaves the map empty, so the result is an empty list.
        query(null, null)?.use { cursor ->
            for (image in images(cursor)) {
                // Example: rows A1, B1, A2 give album A with count 2 and A1 as thumbnail, then B
                // with count 1.
                val album = albums[image.bucketName]
                // rows come newest first, so the first image of an album is its thumbnail
                albums[image.bucketName] = album?.copy(count = album.count + 1)
                    ?: Album(image.bucketName, image.bucketName, 1, image.uri)
            }
        }
        return albums.values.toList()
    }

    /**
     * Up to limit images of the album (its bucket name), newest first, skipping the first offset;
     * an empty list once the album has no more.
     */
    fun getImages(album: String, limit: Int, offset: Int): List<Uri> =
        query(MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", arrayOf(album))?.use { cursor ->
            if (offset > 0 && !cursor.moveToPosition(offset - 1)) emptyList()
            else images(cursor).take(limit).map { it.uri }.toList()
        } ?: emptyList()

    /**
     * The newest-first order (DATE_ADDED DESC) is what both the album thumbnails and the paging
     * rely on.
     */
    private fun query(selection: String?, args: Array<String>?): Cursor? = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED),
        selection,
        args,
        MediaStore.Images.Media.DATE_ADDED + " DESC",
    )

    /** The rows after the cursor's position, as images; a row the mapper can't read is skipped. */
    @Suppress("UNCHECKED_CAST")
    private fun images(cursor: Cursor): Sequence<GalleryImage> =
        generateSequence(ActionDispatcher(19, cursor, cursor) as () -> Cursor?)
            .mapNotNull { CompositeLambda(null, 20).invoke(it) as GalleryImage? }
}
