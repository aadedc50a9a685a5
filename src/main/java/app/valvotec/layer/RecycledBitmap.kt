package app.valvotec.layer

import android.graphics.Bitmap

/**
 * A bitmap a layer no longer shows, kept until the layer leaves the window and then recycled.
 */
class RecycledBitmap(val bitmap: Bitmap)
