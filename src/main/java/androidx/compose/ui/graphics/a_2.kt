@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // BlendMode's constructor is internal to Compose UI
package androidx.compose.ui.graphics

import android.graphics.PorterDuff

/**
 * Compose graphics helpers under the shrunk names the code calls (one class): c is Color(argb),
 * m is Color.toArgb, o is BlendMode.toPorterDuffMode. Their compiled names are mangled for the
 * Color and BlendMode value classes, which Java can't call.
 */
object a_2 {
    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun m(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun o(blendMode: Int): PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
}
