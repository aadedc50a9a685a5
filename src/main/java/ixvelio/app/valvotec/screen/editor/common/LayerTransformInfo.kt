/*
 * Holds a layer's rotation, per-axis scale, center point and two integer widths as an immutable
 * value that can be passed through a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the same seven fields in the same order, because a Parcel carries no field names.
 */
package ixvelio.app.valvotec.screen.editor.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LayerTransformInfo(
    val rotation: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val centerX: Float = 0.5f,
    val centerY: Float = 0.5f,
    val imageWidth: Int = -1,
    val aspectWidth: Int = -1
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The five floats go first, then the two ints. Reordering these writes without matching
     * createFromParcel would shift every later value onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(rotation)
        dest.writeFloat(scaleX)
        dest.writeFloat(scaleY)
        dest.writeFloat(centerX)
        dest.writeFloat(centerY)
        dest.writeInt(imageWidth)
        dest.writeInt(aspectWidth)
    }

    companion object CREATOR : Parcelable.Creator<LayerTransformInfo> {
        override fun createFromParcel(parcel: Parcel) = LayerTransformInfo(
            rotation = parcel.readFloat(),
            scaleX = parcel.readFloat(),
            scaleY = parcel.readFloat(),
            centerX = parcel.readFloat(),
            centerY = parcel.readFloat(),
            imageWidth = parcel.readInt(),
            aspectWidth = parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<LayerTransformInfo?>(size)
    }
}
