/*
 * A background layer view that shows either an image loaded from a URI or a solid color, and can
 * redraw that same content onto an export canvas. setData clears any earlier transform, stores the
 * item, starts an asynchronous image request or paints the color, then applies the item's
 * transform, lock and visibility. While aspectRatio is non-null, onMeasure enlarges one side to
 * cover the measured area, and setX/setY also pass the new position to updateSize. render reads
 * the stored item again, so setData must run before render.
 */
package ixvelio.app.valvotec.screen.editor.main.preview.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Size
import android.view.View

import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible

import coil.imageLoader
import coil.request.ImageRequest

import com.google.android.material.imageview.ShapeableImageView

import drawing.drawImageFit
import imaging.loadImage
import layers.LayerView

import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import app.editor.layer2.BackgroundBitmapTarget

@SuppressLint("ViewConstructor")
class LayerBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShapeableImageView(context, attrs), LayerView {
    var aspectRatio: Float? = null
    /**
     * Set only by setData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var backgroundItem: EditorMenuBackgroundItem
    override var initialInfo: LayerTransformInfo = LayerTransformInfo()

    override val view: View
        get() = this

    override suspend fun render(canvas: Canvas) {
        val layerTransformInfo = transformInfo
        val uri = backgroundItem.uri
        // A URI takes priority over a color; if both are null, or loadImage returns null, nothing
        // is drawn.
        if (uri != null) {
            loadImage(context, uri)?.let { bitmap ->
                canvas.drawImageFit(bitmap, layerTransformInfo)
                // The loaded bitmap is not kept by this view, so it is recycled as soon as it has
                // been drawn.
                bitmap.recycle()
            }
        } else {
            backgroundItem.color?.let {
                // Sized from the view's current width and height, not the canvas; createBitmap
                // throws if either is zero, as it is before layout.
                val bitmap = createBitmap(width, height)
                bitmap.eraseColor(it.toColorInt())
                canvas.drawImageFit(bitmap, layerTransformInfo)
                bitmap.recycle()
            }
        }
    }

    override fun setX(x: Float) {
        super.setX(x)
        // Skipped while aspectRatio is null, matching onMeasure's fallback to default measuring.
        aspectRatio?.let { updateSize(translationX = x) }
    }

    override fun setY(y: Float) {
        super.setY(y)
        aspectRatio?.let { updateSize(translationY = y) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Grow one side so the view covers the measured area at the given aspect ratio
        aspectRatio?.let {
            val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            val widthRatio = measuredWidth / measuredHeight.toFloat()
            // Example: measured 1080x1920 with ratio 16/9 (1.778) gives widthRatio 0.5625, so the
            // width grows to 1920*1.778 = 3413 and the size is 3413x1920; 1080x500 with ratio 1
            // gives widthRatio 2.16, so the height grows to 1080. Spec modes are ignored, and only
            // the sizes are used.
            val size = if (widthRatio < it) {
                val newWidth = (measuredHeight * it).toInt()
                Size(newWidth, measuredHeight)
            } else {
                val newHeight = (measuredWidth / it).toInt()
                Size(measuredWidth, newHeight)
            }
            setMeasuredDimension(size.width, size.height)
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setData(backgroundItem: EditorMenuBackgroundItem) {
        // Every transform and the content are reset first, so nothing from the previously shown
        // item carries over to the new one.
        rotation = 0f
        scaleX = 1f
        scaleY = 1f
        translationX = 0f
        translationY = 0f
        aspectRatio = null
        setImageBitmap(null)
        setBackgroundColor(Color.TRANSPARENT)
        this.backgroundItem = backgroundItem
        backgroundItem.uri?.let { uri ->
            val request = ImageRequest.Builder(context).data(uri).target(BackgroundBitmapTarget(this)).build()
            context.imageLoader.enqueue(request)
        } ?: run {
            // The color is only used when there is no URI.
            backgroundItem.color?.let { setBackgroundColor(it.toColorInt()) }
        }
        // Applied after the reset above, so the item's own transform wins.
        setTransform(backgroundItem.transformInfo)
        isEnabled = !backgroundItem.isLocked
        isVisible = backgroundItem.isShow
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Translation is only updated when the parent is a View.
        val parent = parent as? View ?: return
        updateTranslation(right - left, bottom - top, parent.width, parent.height)
    }
}
