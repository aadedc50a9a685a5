/*
 * A layer view that draws one bitmap scaled to its own width, and copies scale and rotation
 * changes into initialInfo. setImageBitmap recycles the previous bitmap, swaps in the new one and
 * requests layout and redraw. onMeasure then takes the width from the spec and initialInfo's
 * imageWidth/aspectWidth, and the height from the bitmap's proportions. onLayout and setX/setY
 * pass geometry to updateTranslation and updateSize, and render draws the bitmap onto an export
 * canvas using transformInfo.
 */
package ixvelio.app.valvotec.screen.editor.main.preview.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View

import drawing.drawImageFit
import layers.LayerView

import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo

@SuppressLint("ViewConstructor")
open class LayerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs), LayerView {
    override var initialInfo = LayerTransformInfo()

    var bitmap: Bitmap? = null

    private fun Int.getMeasureAspectRatio(bitmapWidth: Int, bitmapHeight: Int): Pair<Int, Int> {
        // Example: spec size 1080, imageWidth 500, aspectWidth 1000 gives w = 540; a 200x100
        // bitmap then gives 100*540/200 = 270. Multiplying before the integer division keeps
        // precision.
        val w = (MeasureSpec.getSize(this).toFloat() * initialInfo.imageWidth / initialInfo.aspectWidth).toInt()
        val h = bitmapHeight * w
        val newHeight = h / bitmapWidth
        return w to newHeight
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        // The previous bitmap is recycled, so callers must not keep using a bitmap they passed in
        // earlier.
        this.bitmap?.recycle()
        this.bitmap = bitmap
        requestLayout()
        invalidate()
    }

    override fun setScaleX(scaleX: Float) {
        super.setScaleX(scaleX)
        // Each setter also writes its value into initialInfo, so it keeps the latest scale and
        // rotation.
        initialInfo = initialInfo.copy(scaleX = scaleX)
    }

    override fun setScaleY(scaleY: Float) {
        super.setScaleY(scaleY)
        initialInfo = initialInfo.copy(scaleY = scaleY)
    }

    override fun setRotation(rotation: Float) {
        super.setRotation(rotation)
        initialInfo = initialInfo.copy(rotation = rotation)
    }

    override fun setX(x: Float) {
        super.setX(x)
        updateSize(translationX = x)
    }

    override fun setY(y: Float) {
        super.setY(y)
        updateSize(translationY = y)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            val matrix = Matrix()
            // Scaling by width only keeps the bitmap's proportions, which match the height chosen
            // in onMeasure.
            val scaleFactor = canvas.width.toFloat() / it.width
            matrix.postScale(scaleFactor, scaleFactor)
            canvas.drawBitmap(it, matrix, null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        bitmap?.let {
            val (newWidth, newHeight) = widthMeasureSpec.getMeasureAspectRatio(it.width, it.height)
            setMeasuredDimension(newWidth, newHeight)
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateTranslation(right - left, bottom - top, parentView.width, parentView.height)
    }

    override val transformInfo: LayerTransformInfo
        get() = super.transformInfo.copy(imageWidth = initialInfo.imageWidth, aspectWidth = initialInfo.aspectWidth)

    override val view: View
        get() = this

    override suspend fun render(canvas: Canvas) {
        bitmap?.let { canvas.drawImageFit(it, transformInfo) }
    }
}
