package ixvelio.app.valvotec.data.editor.stock

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One photo collection of the stock photo service (Unsplash's collection JSON); its cover photo's
 * small size is the one shown in the list.
 */
@Keep
data class StockCollectionItem(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("total_photos") val totalPhotos: Int?,
    @SerializedName("cover_photo") val coverPhoto: CoverPhoto?
) {
    /**
     * Null when the collection has no cover photo, or its cover lacks urls or a small size.
     */
    val previewUrl: String? get() = coverPhoto?.urls?.small
}
