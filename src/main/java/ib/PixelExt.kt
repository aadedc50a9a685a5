package ib

import utils.EditorMenuUtils

/** Density-independent pixels to screen pixels. */
fun Float.toPixels(): Int = EditorMenuUtils.dpToPx(this)
