package media

import android.net.Uri

/**
 * One album of the device's pictures (a MediaStore bucket): its id and name (the bucket name), how many
 * images it holds and its newest image, shown as the thumbnail.
 */
data class Album(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val count: Int,
    @JvmField val thumbnail: Uri?,
)
