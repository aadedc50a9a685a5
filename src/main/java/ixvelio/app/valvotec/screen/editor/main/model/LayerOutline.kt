/*
 * Holds an outline's size, blur and color as an immutable parcelable value, built directly, from
 * template Attributes, or from the None and Default presets.
 */
package ixvelio.app.valvotec.screen.editor.main.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import mk.ParcelCreator
import ixvelio.app.valvotec.data.template.Attributes

@Keep
data class LayerOutline(
    val id: String,
    val size: Int,
    val blur: Int,
    val color: Int
) : Parcelable {

    /**
     * Takes its id from the current time in milliseconds, so two outlines built in the same
     * millisecond share an id; missing size or blur become 0 and a missing color becomes white,
     * while Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
     */
    constructor(outline: Attributes) : this(
        id = System.currentTimeMillis().toString(),
        size = outline.size?.toInt() ?: 0,
        blur = outline.blur ?: 0,
        color = outline.color?.let { Color.parseColor(it) } ?: Color.WHITE
    )

    val outlineSize: Int get() = size

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, size, blur and color in that order, and a reader must read them back in the same
     * order.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(id)
        p0.writeInt(size)
        p0.writeInt(blur)
        p0.writeInt(color)
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @JvmField
        val CREATOR: Parcelable.Creator<LayerOutline> = ParcelCreator(12)

        @JvmField
        val None = LayerOutline(
            id = "None",
            size = 30,
            blur = 0,
            color = Color.WHITE
        )

        @JvmField
        val Default = LayerOutline(
            id = "Default_Image",
            size = 25,
            blur = 0,
            color = Color.WHITE
        )
    }
}
