package r5

import android.graphics.drawable.Drawable
import coil.target.Target

/** coil's Target under its shrunk name: i is onStart, e onSuccess, f onError. */
interface a_2 : Target {
    /** The load started; the placeholder, if any. */
    fun i(drawable: Drawable?)

    /** The image loaded. */
    fun e(drawable: Drawable)

    /** The load failed; the error image, if any. */
    fun f(drawable: Drawable?)

    /**
     * coil's callbacks are routed to the short names, so implementers only write i, e and f.
     */
    override fun onStart(placeholder: Drawable?) = i(placeholder)

    override fun onSuccess(result: Drawable) = e(result)

    override fun onError(error: Drawable?) = f(error)
}
