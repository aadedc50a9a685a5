/*
 * Describes a template background as an optional image or color with an id, a label and a
 * position. It is read from JSON and can be parcelled.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * Keys missing from the JSON then keep "background", "Background" and a new Position. The JSON key
 * background_color maps to color.
 */
@Keep
@Parcelize
data class Background(
    /**
     * json: id.
     */
    @JsonName("id") val id: String? = "background",
    /**
     * json: image.
     */
    @JsonName("image") val image: Image? = null,
    /**
     * json: label.
     */
    @JsonName("label") val label: String? = "Background",
    /**
     * json: position.
     */
    @JsonName("position") val position: Position? = Position(),
    /**
     * json: background_color.
     */
    @JsonName("background_color") val color: String? = null,
) : Parcelable
