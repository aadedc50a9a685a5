package background.removal

import android.graphics.Bitmap
import android.graphics.Rect
import app.billing.ImageConstants
import app.billing.MaskedCompositeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The base bitmap masked by mask (kept where the mask is opaque) and cut to the bounds of rects,
 * or the whole bitmap when there are none; null when that fails.
 */
suspend fun ImageConstants.compositeMasked(base: Bitmap, mask: Bitmap, rects: List<Rect>?): Bitmap? =
    withContext(Dispatchers.Default) {
        // Masking runs on the Default dispatcher, off the caller's thread, and returns there with
        // the result.
        MaskedCompositeCoroutine(base, mask, rects, null).m(Unit) as Bitmap?
    }
