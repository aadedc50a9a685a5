/*
 * Runs CropBitmapCoroutine on the given bitmap and crop rectangle inside withContext(k0_2.b),
 * suspending until it returns, and hands back its untyped result.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect
import ei.k0_2
import kotlinx.coroutines.withContext
import app.billing.CropBitmapCoroutine

class CropRegionBitmapLoader(private val cropper: CropViewModel, private val bitmap: Bitmap, private val cropRect: Rect) {
    suspend fun load(): Any? = withContext(k0_2.b) { CropBitmapCoroutine(bitmap, cropRect, null).m(Unit) }
}
