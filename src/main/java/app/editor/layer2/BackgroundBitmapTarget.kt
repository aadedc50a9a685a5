/*
 * Takes the drawable passed to e, copies its bitmap as immutable ARGB_8888 and gives it, with its
 * width-to-height ratio, to the wrapped LayerBackgroundView; i and f do nothing.
 */
package app.editor.layer2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import r5.a_2
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerBackgroundView

class BackgroundBitmapTarget(
    val view: LayerBackgroundView,
) : a_2 {
    override fun i(drawable: Drawable?) {
    }

    override fun e(drawable: Drawable) {
        val bitmap = (drawable as android.graphics.drawable.BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        // A 1200x800 image gives 1.5, and a non-bitmap drawable fails at the cast above.
        val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()

        view.apply {
            this.aspectRatio = aspectRatio
            setImageBitmap(bitmap)
            invalidate()
        }
    }

    override fun f(drawable: Drawable?) {
    }
}
