/*
 * Runs SaveBitmapCoroutine with the view model's storageHolder, the bitmap and the string
 * "edit_bitmap" inside withContext(k0_2.b), returning its untyped result.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import ei.k0_2
import kotlinx.coroutines.withContext
import app.billing.SaveBitmapCoroutine

class EditBitmapSaver(private val cropper: CropViewModel, private val bitmap: Bitmap) {
    suspend fun save(): Any? = withContext(k0_2.b) { SaveBitmapCoroutine(cropper.storageHolder, bitmap, "edit_bitmap", null).m(Unit) }
}
