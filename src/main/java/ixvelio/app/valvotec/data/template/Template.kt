/*
 * Describes a template loaded from JSON: its id, display text, optional thumbnail path, aspect
 * ratio, background and list of concepts. It builds a thumbnail URL sized to a width, with a
 * height that keeps the template's aspect ratio. Nullable booleans and the concept list are
 * written to a Parcel with presence flags and a count, in a fixed order that the reading side must
 * follow.
 */
package ixvelio.app.valvotec.data.template

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import jh.PathUtils
import mk.ParcelCreator
import mk.ThumbnailUrls
import y7.orFalse

@Keep
data class Template(
    @SerializedName("id")
    val id: String,
    @SerializedName("subtype")
    val subtype: String? = null,
    @SerializedName("thumbnail_path")
    private val thumbnailPath: String? = null,
    @SerializedName("required_pro")
    val requiredPro: Boolean? = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_resource_id")
    val titleIdName: String? = null,
    @SerializedName("should_pick_image")
    val shouldPickImage: Boolean? = false,
    @SerializedName("aspect_ratio")
    val aspectRatio: AspectRatio,
    @SerializedName("background")
    val background: Background,
    @SerializedName("concepts")
    val concepts: List<Concept> = emptyList(),
) : Parcelable {
    /**
     * Unless a caller passes a width, this uses the whole system display width in pixels.
     */
    fun getOptimizeThumbnailUrl(
        width: Int = Resources.getSystem().displayMetrics.widthPixels
    ): String? {
        // A missing or blank path gives no URL at all, so callers must handle null.
        val thumbnailPath = thumbnailPath ?: return null
        if (thumbnailPath.isBlank()) return null

        // A direct path is returned unchanged and is not resized.
        if (PathUtils.isDirectPath(this.thumbnailPath)) return this.thumbnailPath

        // The height follows the aspect ratio: with width 1080 and a 4:5 ratio, 1080 / 4 * 5 =
        // 1350. toInt truncates any fraction.
        val height = (width.toFloat() / aspectRatio.width * aspectRatio.height).toInt()
        return ThumbnailUrls.buildUrl(width, height, this.thumbnailPath)
    }

    fun isThumbnailTintValid(): Boolean {
        // This is true only when the path contains that exact file name.
        return thumbnailPath?.contains("icon-image.png").orFalse()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subtype)
        parcel.writeString(thumbnailPath)
        // Writes a presence flag, then the value, so null, true and false come back apart.
        if (requiredPro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requiredPro) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(titleIdName)
        if (shouldPickImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldPickImage) 1 else 0)
        }
        parcel.writeParcelable(aspectRatio, flags)
        parcel.writeParcelable(background, flags)
        // Writes the size before the elements so the reader knows how many concepts to read back.
        parcel.writeInt(concepts.size)
        concepts.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // index into the shared creator
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = ParcelCreator(8)
    }
}
