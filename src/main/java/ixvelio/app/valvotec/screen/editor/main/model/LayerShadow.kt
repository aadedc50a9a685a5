/*
 * Describes a drop shadow whose offset from the layer is stored as a pair of fractional deltas,
 * with intensity, blur and color alongside. The distance and direction getters derive display
 * values from those deltas, using DISTANCE_SCALE to turn deltas into distance units.
 * copyWithNewDirection and copyWithNewDistance go the other way and return copies with recomputed
 * deltas, leaving the original untouched.
 */
package ixvelio.app.valvotec.screen.editor.main.model

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.floor
import kotlin.math.sqrt
import mk.ParcelCreator
import ixvelio.app.valvotec.data.template.Attributes

@Keep
data class LayerShadow(
    val id: String,
    val intensity: Int,
    val blur: Int,
    val color: Int,
    val deltaCenterX: Float,
    val deltaCenterY: Float
) : Parcelable {

    /**
     * Maps the template size to intensity; missing offsets default to 0.05 on each axis, and the
     * id comes from the current millisecond.
     */
    constructor(attributes: Attributes) : this(
        id = System.currentTimeMillis().toString(),
        intensity = attributes.size?.toInt() ?: 0,
        blur = attributes.blur ?: 0,
        color = attributes.color?.let { Color.parseColor(it) } ?: Color.WHITE,
        deltaCenterX = attributes.deltaCenterX ?: 0.05f,
        deltaCenterY = attributes.deltaCenterY ?: 0.05f
    )

    // Angle in degrees between the straight-down direction and the shadow offset, in [-180, 180].
    val direction: Float
        get() {
            // The reference point lies on the positive y axis, so the first atan2 is 0 and the
            // result is minus the shadow's own angle: Right (0.05, 0) gives -90 and BelowLeft
            // (-0.05, 0.05) gives 45.
            val origin = PointF(0f, 0f)
            val center = PointF(0f, distance)
            val shadow = PointF(deltaCenterX, deltaCenterY)

            var angle = Math.toDegrees(
                atan2(
                    (center.x - origin.x).toDouble(),
                    (center.y - origin.y).toDouble()
                ) - atan2(
                    (shadow.x - origin.x).toDouble(),
                    (shadow.y - origin.y).toDouble()
                )
            ).toFloat()

            // Brings a difference of two atan2 values back into [-180, 180].
            if (angle > 180f) angle -= 360
            if (angle < -180f) angle += 360

            // floor rounds toward negative infinity, so -90.5 becomes -91.
            return floor(angle)
        }

    /**
     * Below (0, 0.05) gives 0.05 * 500 = 25; BelowRight gives 35.35, floored to 35.
     */
    val distance: Float
        get() = floor(
            sqrt(
                (deltaCenterX * deltaCenterX + deltaCenterY * deltaCenterY).toDouble()
            ).toFloat() * DISTANCE_SCALE
        )

    /**
     * Maps a 0 to 100 intensity to 0 to 255, truncating, so 45 becomes 114.
     */
    val intensity255: Int get() = (intensity * 255f / 100).toInt()

    /**
     * Rotating the point (0, -d) by degree + 180 puts it straight down for 0 and at (-d, 0) for
     * 90, so the direction getter reads back the degree passed. Because it starts from the floored
     * distance, BelowRight's 35.35 shrinks to 35, and an offset that floors to 0 collapses to
     * zero.
     */
    fun copyWithNewDirection(degree: Float): LayerShadow {
        val distancePoint = floatArrayOf(0f, -distance / DISTANCE_SCALE)
        val matrix = Matrix().apply { setRotate(degree + 180, 0f, 0f) }
        matrix.mapPoints(distancePoint)
        return copy(
            deltaCenterX = distancePoint[0],
            deltaCenterY = distancePoint[1]
        )
    }

    fun copyWithNewDistance(value: Float): LayerShadow {
        if (value == 0f) return this
        // Rescales both deltas so the offset length becomes |value|. The unfloored length is used,
        // as the shown distance floors to 0 for short offsets; a zero offset, which has no
        // direction, is laid straight down, where the direction getter reads 0.
        val length = sqrt(deltaCenterX * deltaCenterX + deltaCenterY * deltaCenterY) * DISTANCE_SCALE
        if (length == 0f) return copy(deltaCenterY = abs(value) / DISTANCE_SCALE)
        // For Below, length 25 and value 50 give scale 2, so deltaCenterY becomes 0.1.
        val scale = abs(value) / length
        return copy(
            deltaCenterX = deltaCenterX * scale,
            deltaCenterY = deltaCenterY * scale
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in declaration order, and a reader must read them back in the same order.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(id)
        p0.writeInt(intensity)
        p0.writeInt(blur)
        p0.writeInt(color)
        p0.writeFloat(deltaCenterX)
        p0.writeFloat(deltaCenterY)
    }

    companion object {
        private const val DISTANCE_SCALE = 500

        // Shared creator; the index selects the type it reads.
        @JvmField
        val CREATOR: Parcelable.Creator<LayerShadow> = ParcelCreator(13)

        /**
         * Keeps a small nonzero offset, distance 7 and direction -45, rather than none at all.
         */
        @JvmField
        val None = LayerShadow(
            "None",
            45,
            20,
            Color.BLACK,
            0.01f,
            0.01f
        )

        @JvmField
        val Below = LayerShadow(
            "Below",
            45,
            20,
            Color.BLACK,
            0f,
            0.05f
        )

        @JvmField
        val Right = LayerShadow(
            "Right",
            45,
            20,
            Color.BLACK,
            0.05f,
            0f
        )

        @JvmField
        val BelowRight = LayerShadow(
            "BelowRight",
            45,
            20,
            Color.BLACK,
            0.05f,
            0.05f
        )

        @JvmField
        val BelowLeft = LayerShadow(
            "BelowLeft",
            45,
            20,
            Color.BLACK,
            -0.05f,
            0.05f
        )
    }
}
