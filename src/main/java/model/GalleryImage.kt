package model

import android.net.Uri

/**
 * An image of the device's gallery: its album (bucket) name, its content URI and when it was
 * added (seconds since the epoch, 0 when unknown).
 */
data class GalleryImage(val bucketName: String, val uri: Uri, val dateAdded: Long)
