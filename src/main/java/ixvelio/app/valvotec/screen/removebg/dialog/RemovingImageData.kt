package ixvelio.app.valvotec.screen.removebg.dialog

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What background removal gives back (the "data" extra of its result): the picked image and the
 * cutout made from it.
 */
@Parcelize
data class RemovingImageData(
    @JvmField val originalUri: Uri,
    @JvmField val cutoutUri: Uri,
) : Parcelable
