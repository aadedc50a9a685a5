/*
 * Stores the four edge coordinates of a rectangle as read from JSON.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each edge is nullable with no default, so any key missing from the JSON leaves that edge null,
 * and readers must check before using it.
 */
@Keep
@Parcelize
data class BoundingBox(
    /**
     * json: xmax.
     */
    @JsonName("xmax") val xmax: Float?,
    /**
     * json: xmin.
     */
    @JsonName("xmin") val xmin: Float?,
    /**
     * json: ymax.
     */
    @JsonName("ymax") val ymax: Float?,
    /**
     * json: ymin.
     */
    @JsonName("ymin") val ymin: Float?,
) : Parcelable
