package bitmap

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** The image at uri at its full size (imaging.loadImage); null when it can't be read. */
suspend fun Context.loadImage(uri: Uri): Bitmap? = imaging.loadImage(this, uri)
