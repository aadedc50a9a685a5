/*
 * Describes one editable text element: its content, size, colour, gravity, font, spacing,
 * background and caps flag, held as an immutable value that can cross a Parcel. The nested
 * TextFont pairs a font resource with a text style and a key, and TextItem exposes that resource
 * and style through read-only properties. Parceling goes field by field, with TextFont written and
 * read inline in the middle of the TextItem stream, so both sides must keep the same order.
 */
package ixvelio.app.valvotec.screen.editor.common

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.Keep
import ixvelio.app.valvotec.R

@Keep
data class TextItem(
    val id: String,
    val text: String = "",
    val textSize: Float = 24f,
    val textColor: Int = Color.BLACK,
    val gravity: Int = Gravity.CENTER,
    val textFont: TextFont = TextFont(),
    val characterSpacing: Float = 0f,
    val lineSpacing: Float = 1f,
    val backgroundColor: Int = Color.TRANSPARENT,
    val allCaps: Boolean = false
) : Parcelable {

    // Builds the font from a font resource and text style; a null spacing becomes 0
    constructor(
        id: String,
        text: String = "",
        textSize: Float = 24f,
        textColor: Int = Color.BLACK,
        gravity: Int = Gravity.CENTER,
        font: Int,
        textStyle: Int = 0,
        characterSpacing: Float? = 0f,
        lineSpacing: Float? = 1f,
        backgroundColor: Int = 0,
        allCaps: Boolean = false
    ) : this(
        id,
        text,
        textSize,
        textColor,
        gravity,
        TextFont(font, textStyle),
        characterSpacing ?: 0f,
        lineSpacing ?: 0f,
        backgroundColor,
        allCaps
    )

    val font: Int
        get() = textFont.fontResId

    /**
     * Only the relative horizontal bits of gravity count, so vertical bits are ignored; START
     * combined with TOP still gives "start". Plain Gravity.LEFT (3) masks to 3, matches neither
     * START nor END, and falls to "center".
     */
    val textAlignment: String
        get() = when (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            Gravity.START -> "start"
            Gravity.END -> "end"
            else -> "center"
        }

    val textStyle: Int
        get() = textFont.textStyle

    override fun describeContents(): Int = 0

    /**
     * The font's three fields sit between gravity and characterSpacing, and allCaps goes out as 1
     * or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeFloat(textSize)
        dest.writeInt(textColor)
        dest.writeInt(gravity)
        textFont.writeToParcel(dest, flags)
        dest.writeFloat(characterSpacing)
        dest.writeFloat(lineSpacing)
        dest.writeInt(backgroundColor)
        dest.writeInt(if (allCaps) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TextItem> {
        /**
         * A null id or text reads back as an empty string, and any non-zero int reads as allCaps
         * true.
         */
        override fun createFromParcel(parcel: Parcel): TextItem {
            return TextItem(
                id = parcel.readString() ?: "",
                text = parcel.readString() ?: "",
                textSize = parcel.readFloat(),
                textColor = parcel.readInt(),
                gravity = parcel.readInt(),
                textFont = TextFont.CREATOR.createFromParcel(parcel),
                characterSpacing = parcel.readFloat(),
                lineSpacing = parcel.readFloat(),
                backgroundColor = parcel.readInt(),
                allCaps = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TextItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * TextFont is a plain class rather than a data class, so the data-class TextItem compares its
     * textFont by reference. fontKey defaults to the style number as text; for example,
     * Typeface.BOLD gives "1".
     */
    class TextFont(
        @JvmField val fontResId: Int = R.font.inter_medium,
        val textStyle: Int = Typeface.NORMAL,
        val fontKey: String? = textStyle.toString()
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(fontResId)
            dest.writeInt(textStyle)
            dest.writeString(fontKey)
        }

        companion object CREATOR : Parcelable.Creator<TextFont> {
            override fun createFromParcel(parcel: Parcel): TextFont {
                return TextFont(
                    fontResId = parcel.readInt(),
                    textStyle = parcel.readInt(),
                    fontKey = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TextFont?> {
                return arrayOfNulls(size)
            }
        }
    }
}
