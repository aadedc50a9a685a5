/*
 * Runs CropBitmapCoroutine with bitmap and rect on the IO dispatcher, away from the caller's
 * thread, and casts its result to a nullable Bitmap.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect
import app.billing.CropBitmapCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CropViewModel.CropRectBitmapCoroutine(bitmap: Bitmap, rect: Rect): Bitmap? =
    withContext(Dispatchers.IO) {
        CropBitmapCoroutine(bitmap, rect, null).m(Unit) as Bitmap?
    }
