package app.bitmap

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import r5.a_2

/**
 * Resumes a waiting load with the loaded image as a bitmap, or with null when the load fails.
 */
class BitmapTarget(
    private val continuation: CancellableContinuation<Bitmap?>,
    private val resultContinuation: CancellableContinuation<Bitmap?>
) : a_2 {
    override fun i(drawable: Drawable?) {}

    override fun e(drawable: Drawable) {
        if (resultContinuation.isActive) {
            // The drawable must be a BitmapDrawable, or the cast throws ClassCastException.
            resultContinuation.resume((drawable as BitmapDrawable).bitmap)
        }
    }

    override fun f(drawable: Drawable?) {
        // A failure resumes continuation, not resultContinuation, and passes null.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
