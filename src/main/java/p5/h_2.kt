package p5

import android.content.Context
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.target.Target

/**
 * coil's ImageRequest.Builder under its shrunk name: c is the data to load, K = 1 loads it at its
 * original size (the target scales it), L = 1 fits it inside the requested size, d sets the target
 * and a builds the request.
 */
class h_2(private val context: Context) {
    @JvmField
    var c: Any? = null

    @JvmField
    var K: Int = 0

    @JvmField
    var L: Int = 0

    private var target: Target? = null

    fun d(target: Target) {
        this.target = target
    }

    fun a(): ImageRequest {
        // target stays null if d was never called.
        val builder = ImageRequest.Builder(context).data(c).target(target)
        // Any K other than 1 keeps coil's default size; likewise any L other than 1 keeps the
        // default scale.
        if (K == 1) builder.size(Size.ORIGINAL)
        if (L == 1) builder.scale(Scale.FIT)
        return builder.build()
    }
}
