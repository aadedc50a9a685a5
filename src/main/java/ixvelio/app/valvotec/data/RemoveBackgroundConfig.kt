/*
 * Holds output size limits and free usage counts for background removal, read from JSON by Gson.
 */
package ixvelio.app.valvotec.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and missing keys keep
 * values such as 1500.
 */
@Keep
data class RemoveBackgroundConfig(
    @SerializedName("free_dimension")
    val freeDimension: Int = 1500,
    @SerializedName("premium_dimension")
    val premiumDimension: Int = 2000,
    @SerializedName("free_per_day")
    val freePerDay: Int? = 10,
    @SerializedName("free_lifetime")
    val freeLifeTime: Int? = 10,
)
