package drawing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import kotlin.math.max

/**
 * Draws the bitmap as the layer shows in the preview, scaled to this canvas: centred on the
 * transform's centre (fractions of the canvas), imageWidth/aspectWidth of the canvas wide with the
 * bitmap's aspect ratio, then scaled and rotated about that centre. Without a width (-1) the bitmap
 * covers the whole canvas, as the background does.
 */
fun Canvas.drawImageFit(bitmap: Bitmap, info: LayerTransformInfo) {
    // An empty bitmap would divide by zero below, so nothing is drawn.
    if (bitmap.width <= 0 || bitmap.height <= 0) return
    // For example, a canvas 1000 wide with imageWidth 300, aspectWidth 600 and a bitmap 250 wide
    // gives fit = 1000*300/600/250 = 2.
    val fit = if (info.imageWidth > 0 && info.aspectWidth > 0) {
        width.toFloat() * info.imageWidth / info.aspectWidth / bitmap.width
    } else {
        // Cover fit: the larger ratio fills both sides and crops the overflow.
        max(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
    }
    val centerX = info.centerX * width
    val centerY = info.centerY * height
    val matrix = Matrix()
    // The post-steps apply in order, so scaling and rotation turn about the bitmap's middle before
    // it moves to the centre.
    matrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
    matrix.postScale(fit * info.scaleX, fit * info.scaleY)
    matrix.postRotate(info.rotation)
    matrix.postTranslate(centerX, centerY)
    drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
}
