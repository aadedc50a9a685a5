/*
 * Holds a width and height pair that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

@Keep
@Parcelize
data class AspectRatio(
    @JsonName("width") val width: Int,
    @JsonName("height") val height: Int,
) : Parcelable {

    /**
     * Computed on each read and not parcelled; float division, so 16 by 9 gives about 1.78, while
     * a zero height gives Infinity or NaN rather than throwing.
     */
    val ratio: Float
        get() = width.toFloat() / height
}
