/*
 * Holds the style and content of a text element loaded from JSON. Only width is required; every
 * other field may be null. writeToParcel writes each field in declaration order. A nullable
 * number, boolean or font is written as a presence flag and then its value, and strings go
 * straight through writeString. A reader using CREATOR has to read the same sequence, so any field
 * added or moved must change both sides.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import mk.ParcelCreator

@Keep
data class Text(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("font")
    val font: Font?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("font_size")
    val fontSize: Float?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("foreground_color")
    val foregroundColor: String?,
    @SerializedName("character_spacing")
    val characterSpacing: Float?,
    @SerializedName("line_height_multiple")
    val lineSpacing: Float?,
    @SerializedName("all_caps")
    val allCaps: Boolean?,
    @SerializedName("alignment")
    val alignment: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        // For a nullable value, 0 means absent and nothing follows. Otherwise 1 comes before the
        // value: fontSize 14.0 writes 1 and then 14.0, while null writes only 0.
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        if (font == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The font is written inline with its own writeToParcel, not writeParcelable, so no
            // class name goes into the stream. The reader must build the Font object directly.
            font.writeToParcel(parcel, flags)
        }
        // Parcel.writeString accepts null, so strings need no presence flag.
        parcel.writeString(content)
        if (fontSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(fontSize)
        }
        parcel.writeString(backgroundColor)
        parcel.writeString(foregroundColor)
        if (characterSpacing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(characterSpacing)
        }
        if (lineSpacing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(lineSpacing)
        }
        if (allCaps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // allCaps is stored as the int 1 or 0 after its presence flag.
            parcel.writeInt(if (allCaps) 1 else 0)
        }
        parcel.writeString(alignment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // index into the shared creator
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = ParcelCreator(9)
    }
}
