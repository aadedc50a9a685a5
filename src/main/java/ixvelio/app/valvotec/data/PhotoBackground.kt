/*
 * Holds one background image entry read by Gson, with its category, name, thumbnail URL and full
 * image URL.
 */
package ixvelio.app.valvotec.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Any JSON field may be null; isFromLocal has no serialized name and stays false unless set.
 */
@Keep
data class PhotoBackground(
    @SerializedName("category")
    val category: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("url")
    val url: String?,
    val isFromLocal: Boolean = false
)
