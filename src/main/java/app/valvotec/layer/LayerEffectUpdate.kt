package app.valvotec.layer

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Redraws the outline layer from the main bitmap: the layer's silhouette grown by the outline
 * size (a size of 1 is a thousandth of the bitmap width) in the outline colour, blurred by the
 * outline blur. With no outline, or no main bitmap, the outline layer is emptied.
 */
internal suspend fun LayerWrapperView.outlineUpdate() {
    val source = bitmap
    val outline = outline
    // With no outline or no bitmap, the old outline is cleared rather than left stale.
    if (source == null || outline == LayerOutline.None) {
        outlineView.setImageBitmap(null)
        return
    }
    val result = withContext(Dispatchers.Default) {
        // Example: size 5 on a 1000 px wide bitmap gives a 5 px radius. The radius never drops
        // below 1 px, so a tiny size still shows.
        val radius = max(1f, outline.size * source.width / 1000f)
        val blur = outline.blur * source.width / 1000f
        // The padding covers the growth plus the blur, plus 1 px. Example: radius 5 and blur 2.4
        // round to 7, giving 8 px on each side.
        val pad = (radius + blur).roundToInt() + 1
        // Only alpha is kept, so the paint colour fills the silhouette.
        val mask = source.extractAlpha()
        val out = Bitmap.createBitmap(source.width + 2 * pad, source.height + 2 * pad, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = outline.color
            if (blur > 0f) maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        }
        // The silhouette is stamped around a circle of the outline radius, which grows it by that
        // radius on every side.
        val steps = 24
        // 24 stamps, 15 degrees apart.
        for (i in 0 until steps) {
            val angle = 2 * PI * i / steps
            canvas.drawBitmap(mask, pad + (radius * cos(angle)).toFloat(), pad + (radius * sin(angle)).toFloat(), paint)
        }
        // The last stamp, at the centre, covers the silhouette itself.
        canvas.drawBitmap(mask, pad.toFloat(), pad.toFloat(), paint)
        // The mask is recycled once all stamps are drawn; source is left untouched.
        mask.recycle()
        out
    }
    outlineView.setImageBitmap(result)
    // The outline width follows the new bitmap's width.
    setTransform(transformInfo)
}

/**
 * Redraws the shadow layer from the main bitmap: the layer's silhouette in the shadow colour at
 * the shadow intensity, blurred by the shadow blur. Its offset is applied when the shadow layer
 * is positioned. With no shadow, or no main bitmap, the shadow layer is emptied.
 */
internal suspend fun LayerWrapperView.shadowUpdate() {
    val source = bitmap
    val shadow = shadow
    if (source == null || shadow == LayerShadow.None) {
        shadowView.setImageBitmap(null)
        return
    }
    val result = withContext(Dispatchers.Default) {
        val blur = shadow.blur * source.width / 1000f
        // A shadow does not grow, so the padding is only the blur plus 1 px.
        val pad = blur.roundToInt() + 1
        val mask = source.extractAlpha()
        val out = Bitmap.createBitmap(source.width + 2 * pad, source.height + 2 * pad, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The alpha of the shadow colour is replaced by intensity255; only its RGB is kept.
            color = Color.argb(shadow.intensity255, Color.red(shadow.color), Color.green(shadow.color), Color.blue(shadow.color))
            if (blur > 0f) maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        }
        Canvas(out).drawBitmap(mask, pad.toFloat(), pad.toFloat(), paint)
        mask.recycle()
        out
    }
    shadowView.setImageBitmap(result)
    // As with the outline, the transform is reapplied after the bitmap changes.
    setTransform(transformInfo)
}
