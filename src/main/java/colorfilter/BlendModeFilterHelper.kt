package colorfilter

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.a_2

/** Compose's BlendModeColorFilterHelper. */
object BlendModeFilterHelper {
    /** A filter tinting with the Compose colour in the Compose blend mode (its index in BlendMode). */
    @JvmStatic
    @RequiresApi(29)
    fun createFilter(color: Long, blendMode: Int): ColorFilter =
        BlendModeColorFilter(a_2.m(color), BlendMode.values()[blendMode])
}
