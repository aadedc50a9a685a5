/*
 * Hands the bitmap, storageHolder and the name "mask_bitmap" to SaveBitmapCoroutine on the IO
 * dispatcher, and casts its result to a nullable String.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import app.billing.SaveBitmapCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CropViewModel.MaskBitmapCoroutine(bitmap: Bitmap): String? = withContext(Dispatchers.IO) {
    SaveBitmapCoroutine(storageHolder, bitmap, "mask_bitmap", null).m(Unit) as String?
}
