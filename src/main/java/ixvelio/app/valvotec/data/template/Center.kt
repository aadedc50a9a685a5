/*
 * Holds a single x, y point read from JSON and parcelable.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields are non-null primitive floats, so if a key is missing from the JSON, that field
 * stays 0.
 */
@Keep
@Parcelize
data class Center(
    /**
     * json: x.
     */
    @JsonName("x") val x: Float,
    /**
     * json: y.
     */
    @JsonName("y") val y: Float,
) : Parcelable
