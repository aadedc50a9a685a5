package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** The image at uri at its full size (imaging.loadImage); null when there is no uri or it can't be read. */
suspend fun loadImage(context: Context, uri: Uri?): Bitmap? = uri?.let { imaging.loadImage(context, it) }
