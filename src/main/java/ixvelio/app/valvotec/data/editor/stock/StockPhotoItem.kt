/*
 * Models one photo of the stock photo service's JSON as Gson reads it, with its nested size URLs
 * and author as separate classes. All three are parcelable, so a photo can be put whole into an
 * Intent or Bundle. The derived properties pick from the nested Urls; url and previewUrl are null
 * whenever urls is null or lacks that size.
 */
package ixvelio.app.valvotec.data.editor.stock

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One photo of the stock photo service (Unsplash's photo JSON). The regular size is the one
 * inserted as a layer, the small size the one shown in the list.
 */
@Keep
@Parcelize
data class StockPhotoItem(
    @SerializedName("id") val id: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("color") val color: String?,
    @SerializedName("blur_hash") val blurHash: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("alt_description") val altDescription: String?,
    @SerializedName("urls") val urls: Urls?,
    @SerializedName("likes") val likes: Int?,
    @SerializedName("liked_by_user") val likedByUser: Boolean?,
    @SerializedName("user") val user: User?
) : Parcelable {
    val url: String? get() = urls?.regular

    val previewUrl: String? get() = urls?.small

    /**
     * The alternative description wins over the plain one. With neither, the name is the empty
     * string rather than null, so callers always get text.
     */
    val name: String get() = altDescription ?: description ?: ""
}

/**
 * The photo's sizes, one URL per field, each null when the JSON leaves it out.
 */
@Keep
@Parcelize
data class Urls(
    @SerializedName("raw") val raw: String?,
    @SerializedName("full") val full: String?,
    @SerializedName("regular") val regular: String?,
    @SerializedName("small") val small: String?,
    @SerializedName("thumb") val thumb: String?,
    @SerializedName("small_s3") val smallS3: String?
) : Parcelable

@Keep
@Parcelize
data class User(
    @SerializedName("name") val name: String?
) : Parcelable
