/*
 * Looks up a bitmap in ImageStorage keyed by the view model's label.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import app.billing.ImageStorage

suspend fun CropViewModel.LabelLookupCoroutine(): Bitmap? = ImageStorage.lookup(label ?: "")
