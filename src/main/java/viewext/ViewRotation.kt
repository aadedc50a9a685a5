package viewext

import android.view.View
import app.valvotec.layer.LayerRenderable
import kotlin.math.abs

/**
 * Whether a layer view is turned on its side (about 90 or 270 degrees), so that its own x axis
 * runs up and down the screen.
 */
fun View.isRotatedSideways(): Boolean =
    abs(((this as? LayerRenderable)?.transformInfo?.rotation ?: rotation) % 180f) in 45f..135f
