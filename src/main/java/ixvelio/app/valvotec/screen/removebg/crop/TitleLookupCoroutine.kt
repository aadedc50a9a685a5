/*
 * Looks up a bitmap in ImageStorage keyed by the view model's title.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import app.billing.ImageStorage

suspend fun CropViewModel.TitleLookupCoroutine(): Bitmap? = ImageStorage.lookup(title ?: "")
