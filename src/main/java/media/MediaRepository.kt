package media

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The pictures on the device, read from MediaStore: the albums they are filed in, and the images
 * of one album a page at a time, newest first.
 */
class MediaRepository(private val context: Context) {

    /**
     * Every album holding images, the one with the newest image first; each album's thumbnail is
     * its newest image.
     */
    fun getAlbums(): List<Album> {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        )
        val albums = LinkedHashMap<String, Album>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC",
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val bucketId = cursor.getString(bucketColumn) ?: continue
                val album = albums[bucketId]
                albums[bucketId] = if (album == null) {
                    // rows come newest first, so the first image of a bucket is its thumbnail
                    Album(bucketId, cursor.getString(nameColumn).orEmpty(), 1, imageUri(cursor.getLong(idColumn)))
                } else {
                    album.copy(count = album.count + 1)
                }
            }
        }
        return albums.values.toList()
    }

    /**
     * Up to limit images of the album with bucket id album, newest first, skipping the first
     * offset; an empty list once the album has no more.
     */
    fun getImages(album: String, limit: Int, offset: Int): List<Uri> {
        val images = ArrayList<Uri>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.BUCKET_ID + " = ?",
            arrayOf(album),
            MediaStore.Images.Media.DATE_ADDED + " DESC",
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            if (cursor.moveToPosition(offset)) {
                do {
                    images.add(imageUri(cursor.getLong(idColumn)))
                } while (images.size < limit && cursor.moveToNext())
            }
        }
        return images
    }

    private fun imageUri(id: Long): Uri =
        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
}
