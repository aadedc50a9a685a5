/*
 * Shows one editor image layer inside a LayerWrapperView. setData stores the item and starts a
 * load of its uri, capped at the screen width by ScaledBitmapTarget, then darkens or tints the
 * result and passes it to setWrapperBitmap. render reuses that cached bitmap unless it is missing
 * or narrower than the canvas. In that case drawFullResolution reloads the source at the canvas
 * width and draws shadow, outline and image straight onto the canvas. Each load suspends in
 * suspendCancellableCoroutine until the target resumes it.
 */
package app.editor.layer2

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.View
import app.valvotec.layer.LayerWrapperView
import com.facebook.internal.x_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.editor.layers.e_2
import p5.h_2
import drawing.drawImageFit
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import jh.isNotNullOrEmpty

class LayerItemView(
    context: Context
) : LayerWrapperView(context, null, 0) {

    /**
     * Set by setData; drawFullResolution reads uri and color from it and returns early while it is
     * null.
     */
    var item: EditorMenuImageItem? = null

    // Redraws from the source image when the cached bitmap is narrower than the canvas
    override suspend fun render(canvas: Canvas) {
        // A 1080-wide cache on a 2160-wide canvas forces a reload, while on a 1080-wide canvas
        // super.render is used.
        if (bitmap == null || canvas.width > bitmap!!.width) {
            drawFullResolution(canvas)
        } else {
            super.render(canvas)
        }
    }

    suspend fun drawFullResolution(canvas: Canvas) {
        val context = context
        val uri = item?.uri ?: return

        // Passed as maxWidth, so a 4000x3000 source on a 2000-wide canvas arrives as 2000x1500.
        val value = canvas.width

        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            val request = h_2(context).apply {
                c = uri
                L = 1
                K = 1
                d(ScaledBitmapTarget(continuation, value, continuation))
            }
            e_2.l(context).b(request.a())
        } ?: return

        val color = item?.color
        // SRC_IN keeps each pixel's alpha and replaces its color with the parsed one, turning the
        // image into a solid silhouette; parseColor throws on an unparsable string.
        val colorBitmap = if (color.isNotNullOrEmpty()) {
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).apply {
                Canvas(this)
                    .drawBitmap(
                        bitmap, 0f, 0f, Paint().apply {
                            colorFilter = PorterDuffColorFilter(
                                android.graphics.Color.parseColor(item?.color!!),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    )
            }
        } else {
            bitmap
        }

        // Drawing order sets stacking: shadow first, then outline, with the image on top.
        shadowView.render(canvas)
        outlineView.render(canvas)
        canvas.drawImageFit(colorBitmap, mainView.transformInfo)

        // Without a tint colorBitmap is the loaded bitmap itself, so that is recycled here too.
        colorBitmap.recycle()
    }

    /**
     * A null load result returns before setWrapperBitmap, leaving the previous wrapper bitmap in
     * place.
     */
    private suspend fun loadWrapperBitmap(uri: Uri?, isSample: Boolean, color: String?) {
        val context = context

        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            val request = h_2(context).apply {
                c = uri
                L = 1
                K = 1
                d(ScaledBitmapTarget(continuation, screenWidth, continuation))
            }
            e_2.l(context).b(request.a())
        } ?: return

        var resultBitmap: Bitmap = bitmap

        // A sample is only darkened; its color is ignored even when set.
        if (isSample) {
            // Darken sample images
            val colorMatrix = floatArrayOf(
                1f, 0f, 0f, 0f, -120f,
                0f, 1f, 0f, 0f, -120f,
                0f, 0f, 1f, 0f, -120f,
                0f, 0f, 0f, 1f, 0f
            )
            // The matrix subtracts 120 from red, green and blue and keeps alpha, so a pixel of
            // (200, 100, 50) becomes (80, 0, 0) after clamping.
            resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config).apply {
                Canvas(this).drawBitmap(bitmap, 0f, 0f, Paint().apply {
                    colorFilter = ColorMatrixColorFilter(ColorMatrix(colorMatrix))
                })
            }
        } else {
            if (color.isNotNullOrEmpty()) {
                resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).apply {
                    Canvas(this).drawBitmap(bitmap, 0f, 0f, Paint().apply {
                        colorFilter = PorterDuffColorFilter(
                            android.graphics.Color.parseColor(color!!),
                            PorterDuff.Mode.SRC_IN
                        )
                    })
                }
            }
        }

        setWrapperBitmap(resultBitmap)
    }

    /**
     * The image load runs in a launched coroutine, so setTransform, isEnabled and visibility are
     * applied without waiting for it.
     */
    fun setData(layerItem: EditorMenuImageItem) {
        item = layerItem
        // This sets the property read by setSelected; the local sample below shadows it only
        // inside this method.
        sample = layerItem.isSample
        val uri = layerItem.uri
        val color = layerItem.color
        val sample = layerItem.isSample
        x_2.V(this@LayerItemView)
            .launch {
                loadWrapperBitmap(uri, sample, color)
            }
        setTransform(layerItem.transformInfo)
        isEnabled = !layerItem.isLocked
        visibility = if (layerItem.isShow) VISIBLE else GONE
        x_2.V(this@LayerItemView)
            .launch(Dispatchers.Main) {
                // Shadow and outline are assigned 100 ms later, on the main dispatcher.
                delay(100)
                shadow = layerItem.shadow
                outline = layerItem.outline
            }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The tap-to-replace hint shows only on an unselected sample layer.
        binding.tapToReplace.visibility = if (selected || !sample) GONE else View.VISIBLE
    }

    companion object {
        /**
         * Read from the system display metrics once, on first use of the companion.
         */
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }

}
