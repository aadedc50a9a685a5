/*
 * Carries optional styling values for a template element, filled from JSON by Gson and passed
 * around as a Parcelable.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Kotlin callers must pass size and color, though either may be null, while blur and both center
 * offsets default to null.
 */
@Keep
@Parcelize
data class Attributes(
    /**
     * json: size.
     */
    @JsonName("size") val size: Float?,
    /**
     * json: color.
     */
    @JsonName("color") val color: String?,
    @JsonName("blur") val blur: Int? = null,
    @JsonName("deltaCenterX") val deltaCenterX: Float? = null,
    @JsonName("deltaCenterY") val deltaCenterY: Float? = null,
) : Parcelable
