/*
 * Pairs an optional saved URI with a required non-watermarked URI, passed between components as a
 * Parcelable.
 */
package ixvelio.app.valvotec.data

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SaveImageResult(
    val savedUri: Uri?,
    val nonWatermarkUri: Uri
) : Parcelable
