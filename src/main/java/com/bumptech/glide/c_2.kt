package com.bumptech.glide

import ixvelio.app.valvotec.data.template.Center
import ixvelio.app.valvotec.data.template.Position
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * Shared helpers (shrunk into one object).
 */
object c_2 {
    /** delay: suspends for the given milliseconds. */
    @JvmStatic
    suspend fun n(timeMillis: Long) {
        // Suspends without blocking the thread and is cancelled with its coroutine.
        delay(timeMillis)
    }

    /**
     * The template position of a layer transform: the reverse of reading a template position
     * (rotation stored in quarter turns, a negative scale stored as a flip).
     */
    @JvmStatic
    fun H(info: LayerTransformInfo): Position =
        Position(
            scale = abs(info.scaleX),
            center = Center(info.centerX, info.centerY),
            rotation = info.rotation / 90,
            flipHorizontal = info.scaleX < 0,
            flipVertical = info.scaleY < 0,
        )
}
