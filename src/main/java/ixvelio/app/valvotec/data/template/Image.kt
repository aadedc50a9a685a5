/*
 * Parcelable image reference whose getOptimizePath chooses the path to load, scaling the height to
 * match a requested width.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import jh.isRemote
import kotlinx.parcelize.Parcelize
import mk.ImageOptimizer
import y7.isTrue

@Keep
@Parcelize
public data class Image(
    @b_2("path") private val path: String?,
    @b_2("type") val type: String? = "bitmap",
    @b_2("width") val width: Int,
    @b_2("height") val height: Int,
    @b_2("change_color") val changeColor: Boolean? = false,
) : Parcelable {
    /**
     * Remote paths and paths under /data/user are returned unchanged; otherwise the height keeps
     * the aspect ratio, e.g. width 400, height 300, wdPw 200 gives 150 before the path is
     * optimized.
     */
    fun getOptimizePath(wdPw: Int = width): String? {
        if (path == null) return null
        if (path.isRemote()) return path
        // Paths in the app's local storage are used as they are
        if (path?.startsWith("/data/user").isTrue()) return path
        val wdPh = ((wdPw.toFloat() / width) * height).toInt()
        return ImageOptimizer.optimize(wdPw, wdPh, path)
    }
}
