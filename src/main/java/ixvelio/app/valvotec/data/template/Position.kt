/*
 * Holds where and how a template element is placed: a scale, a center defaulting to (0.5, 0.5), a
 * rotation and two optional flips. Gson fills it from JSON, and it is sent between Android
 * components as a Parcelable. The getters turn the stored values into rendering values.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import mk.ParcelCreator

@Keep
data class Position(
    @SerializedName("scale")
    val scale: Float = 1f,
    @SerializedName("center")
    val center: Center = Center(0.5f, 0.5f),
    @SerializedName("rotation")
    val rotation: Float = 0f,
    @SerializedName("flip_horizontal")
    val flipHorizontal: Boolean? = false,
    @SerializedName("flip_vertical")
    val flipVertical: Boolean? = false
) : Parcelable {
    /**
     * Multiplies the stored rotation by 90, so rotation 1 gives 90 and rotation 2 gives 180.
     */
    val rotation360 get() = rotation * 90

    /**
     * Puts the horizontal flip into the sign of the scale, so scale 1.5 with flipHorizontal true
     * gives -1.5; a null flip counts as not flipped.
     */
    val sclX get() = scale * if (flipHorizontal == true) -1 else 1

    val sclY get() = scale * if (flipVertical == true) -1 else 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(scale)
        parcel.writeParcelable(center, flags)
        parcel.writeFloat(rotation)
        // A nullable flag is written as a presence int followed by its value, which keeps null
        // apart from false. The reading side must take fields in this same order.
        if (flipHorizontal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (flipHorizontal) 1 else 0)
        }
        if (flipVertical == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (flipVertical) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // index into the shared creator
        @JvmField
        val CREATOR: Parcelable.Creator<Position> = ParcelCreator(7)
    }
}
