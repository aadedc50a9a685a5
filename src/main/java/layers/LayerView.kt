package layers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.graphics.createBitmap
import app.valvotec.layer.LayerRenderable
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo

/**
 * A single layer view (image or background) laid out at the top-left of its parent and placed by
 * translation: initialInfo keeps its centre as fractions of the parent, its width and its aspect
 * width; rotation and scale live on the view itself.
 */
interface LayerView : LayerRenderable {
    var initialInfo: LayerTransformInfo

    /**
     * The centre comes from initialInfo, not from the view's present position, while rotation and
     * scale are read live.
     */
    override val transformInfo: LayerTransformInfo
        get() = LayerTransformInfo(
            rotation = view.rotation,
            scaleX = view.scaleX,
            scaleY = view.scaleY,
            centerX = initialInfo.centerX,
            centerY = initialInfo.centerY
        )

    /**
     * Stores the centre for a new position, as fractions of the parent's size: e.g. translation
     * 100 for a 200 px wide view in a 1000 px parent gives centerX 0.2. Does nothing while the
     * parent has no size.
     */
    fun updateSize(translationX: Float = view.translationX, translationY: Float = view.translationY) {
        // A detached view, or one with a non-View parent, stores nothing.
        val parent = view.parent as? View ?: return
        if (parent.width <= 0 || parent.height <= 0) return
        // Float division keeps odd widths exact: a 201 px view adds 100.5.
        initialInfo = initialInfo.copy(
            centerX = (view.left + translationX + view.width / 2f) / parent.width,
            centerY = (view.top + translationY + view.height / 2f) / parent.height
        )
    }

    /**
     * Places the view so its centre lands on the stored centre of a parent of the given size.
     */
    fun updateTranslation(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        // This is the inverse of updateSize. With centerX 0.2, a 1000 px parent, a 200 px view and
        // left 0, translationX becomes 100.
        view.translationX = initialInfo.centerX * parentWidth - width / 2f - view.left
        view.translationY = initialInfo.centerY * parentHeight - height / 2f - view.top
    }

    override fun setTransform(info: LayerTransformInfo) {
        initialInfo = info
        view.rotation = info.rotation
        view.scaleX = info.scaleX
        view.scaleY = info.scaleY
        // The new width and centre take effect in the next measure and layout.
        view.requestLayout()
    }

    override fun captureBitmap(inPlace: Boolean): Bitmap? {
        val layer = view
        // A view that has not been measured yet cannot be drawn.
        if (layer.width <= 0 || layer.height <= 0) return null
        // Drawn at its own size first: the view sizes its content from the canvas it draws on.
        val own = createBitmap(layer.width, layer.height).also { layer.draw(Canvas(it)) }
        if (inPlace) return own
        val parent = parentView
        if (parent.width <= 0 || parent.height <= 0) {
            // The bitmap drawn at the view's own size is released before returning, so nothing is
            // left behind.
            own.recycle()
            return null
        }
        val bitmap = createBitmap(parent.width, parent.height)
        val canvas = Canvas(bitmap)
        // Same placement as on screen: the layout position, then translation, scale and rotation.
        canvas.translate(layer.left.toFloat(), layer.top.toFloat())
        // The view's matrix holds the translation plus the rotation and scale about its pivot.
        canvas.concat(layer.matrix)
        canvas.drawBitmap(own, 0f, 0f, null)
        // No longer needed once it is drawn into the parent-sized bitmap.
        own.recycle()
        return bitmap
    }

    override fun setLayerRotation(rotation: Float) {
        view.rotation = rotation
    }

    override fun setScale(scale: Float) {
        // The scale multiplies the present one: 1.5 applied twice gives 2.25.
        view.scaleX = view.scaleX * scale
        view.scaleY = view.scaleY * scale
    }

    override fun setLayerAlpha(alpha: Float) {
        view.alpha = alpha
    }

    override fun setTranslateX(tx: Float) {
        // view.x is left plus translationX, so this places the view absolutely in its parent.
        // initialInfo changes only when updateSize runs.
        view.x = tx
    }

    override fun setTranslateY(ty: Float) {
        view.y = ty
    }
}
