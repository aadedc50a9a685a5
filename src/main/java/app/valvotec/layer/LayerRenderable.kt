package app.valvotec.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo

/**
 * A layer of the editor preview: a view that can be moved, scaled and rotated, reports its
 * transform, and draws itself into an export canvas.
 */
interface LayerRenderable {
    /** The layer as a view. */
    val view: View

    /** The view the layer is positioned in. */
    val parentView: View
        get() = findParentView()

    /** The current transform, with the centre as fractions of the parent's size. */
    val transformInfo: LayerTransformInfo

    /**
     * Fails when the view has no parent or its parent is not a View, so call it only while
     * attached.
     */
    fun findParentView(): View = view.parent as View

    /** Applies a whole transform (rotation, scale, centre and width). */
    fun setTransform(info: LayerTransformInfo)

    /** Draws the layer into an export canvas, scaled from the preview to the canvas size. */
    suspend fun render(canvas: Canvas)

    /**
     * The layer as it looks: with inPlace false, a bitmap the size of the parent with the layer at
     * its place (moved, scaled and rotated), so a point of the parent reads the layer's pixel there;
     * with inPlace true, the layer's own bounds untransformed. Null while it has no size.
     */
    fun captureBitmap(inPlace: Boolean): Bitmap?

    fun setLayerRotation(rotation: Float)

    /** Multiplies the current scale on both axes by the factor, keeping a mirrored axis mirrored. */
    fun setScale(scale: Float)

    fun setLayerAlpha(alpha: Float)

    /** Moves the layer so its left edge (x in the parent) is at tx. */
    fun setTranslateX(tx: Float)

    /** Moves the layer so its top edge (y in the parent) is at ty. */
    fun setTranslateY(ty: Float)
}
