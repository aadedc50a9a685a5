package geometry

import android.graphics.Rect

/** The box [left, top, right, bottom] as a Rect; null unless it holds four values. */
fun List<Int>.toRect(): Rect? = if (size == 4) Rect(this[0], this[1], this[2], this[3]) else null
