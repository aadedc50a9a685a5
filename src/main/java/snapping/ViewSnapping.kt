package snapping

import android.view.View
import kotlin.math.abs

/**
 * Whether a layer sits on one of the preview's snapping guides. Positions use the view's centre and
 * its scaled size in its parent (rotation aside); a position counts as on a guide within
 * POSITION_TOLERANCE pixels, an angle within ROTATION_TOLERANCE degrees of a right angle.
 */
object ViewSnapping {
    /**
     * Pixels in the parent's coordinates; e.g. a centre at 543 in a 1080-wide parent, whose centre
     * is 540, counts as centred.
     */
    const val POSITION_TOLERANCE = 5f
    /**
     * Degrees; e.g. 89.6 snaps to 90, 89.4 does not.
     */
    const val ROTATION_TOLERANCE = 0.5f

    private fun centerX(view: View) = view.x + view.width / 2f
    private fun centerY(view: View) = view.y + view.height / 2f
    /**
     * abs keeps a mirrored view with scaleX -1 from giving a negative half width; e.g. width 200
     * at scale 0.5 gives 50.
     */
    private fun halfWidth(view: View) = abs(view.scaleX) * view.width / 2f
    private fun halfHeight(view: View) = abs(view.scaleY) * view.height / 2f

    /** The centre is on the parent's vertical centre line. */
    @JvmStatic
    fun isCenteredHorizontally(view: View, parent: View) = abs(centerX(view) - parent.width / 2f) <= POSITION_TOLERANCE

    /** The scaled left edge is on the parent's left edge. */
    @JvmStatic
    fun isAtStart(view: View) = abs(centerX(view) - halfWidth(view)) <= POSITION_TOLERANCE

    /** The scaled right edge is on the parent's right edge. */
    @JvmStatic
    fun isAtEnd(view: View, parent: View) = abs(centerX(view) + halfWidth(view) - parent.width) <= POSITION_TOLERANCE

    /** The centre is on the parent's horizontal centre line. */
    @JvmStatic
    fun isCenteredVertically(view: View, parent: View) = abs(centerY(view) - parent.height / 2f) <= POSITION_TOLERANCE

    /** The scaled top edge is on the parent's top edge. */
    @JvmStatic
    fun isAtTop(view: View) = abs(centerY(view) - halfHeight(view)) <= POSITION_TOLERANCE

    /** The scaled bottom edge is on the parent's bottom edge. */
    @JvmStatic
    fun isAtBottom(view: View, parent: View) = abs(centerY(view) + halfHeight(view) - parent.height) <= POSITION_TOLERANCE

    /** The angle is 0, ±90 or ±180 degrees. */
    @JvmStatic
    fun isRotationSnapped(view: View): Boolean {
        // abs folds negative angles onto positive ones, so -90 counts as 90 and -180 as 180.
        val rotation = abs(view.rotation)
        return rotation <= ROTATION_TOLERANCE ||
            abs(rotation - 90f) <= ROTATION_TOLERANCE ||
            abs(rotation - 180f) <= ROTATION_TOLERANCE
    }
}
