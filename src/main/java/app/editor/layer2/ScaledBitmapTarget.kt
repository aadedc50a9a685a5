/*
 * Completes a suspended image load. e copies the drawable's bitmap to ARGB_8888, scales it down to
 * maxWidth when wider, and resumes resultContinuation with it; f resumes it with null.
 */
package app.editor.layer2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CancellableContinuation
import r5.a_2
import kotlin.coroutines.resume

class ScaledBitmapTarget(
    val continuation: CancellableContinuation<Bitmap?>,
    val maxWidth: Int,
    val resultContinuation: CancellableContinuation<Bitmap?>
) : a_2 {

    override fun i(drawable: Drawable?) {}

    override fun e(drawable: Drawable) {
        val originalBitmap = (drawable as android.graphics.drawable.BitmapDrawable)
            .bitmap
            .copy(Bitmap.Config.ARGB_8888, false)

        // Scale down to maxWidth, keeping the aspect ratio
        val scaledBitmap = if (originalBitmap.width > maxWidth) {
            // Height uses integer division: 3000x2000 with maxWidth 1080 becomes 1080x720.
            Bitmap.createScaledBitmap(
                originalBitmap,
                maxWidth,
                originalBitmap.height * maxWidth / originalBitmap.width,
                false
            )
        } else {
            originalBitmap
        }

        // A continuation resumes only once, so a second callback here would throw.
        resultContinuation.resume(scaledBitmap)
    }

    override fun f(drawable: Drawable?) {
        resultContinuation.resume(null)
    }
}
