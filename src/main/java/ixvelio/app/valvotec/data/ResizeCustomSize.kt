package ixvelio.app.valvotec.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The custom size last chosen on the resize screen, stored as JSON with the time it was chosen
 * (milliseconds since the epoch).
 */
@Keep
@Parcelize
data class ResizeCustomSize(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("timestamp") val timestamp: Long,
) : Parcelable
