/*
 * Runs the crop step: title and label bitmaps are fetched in parallel, the rectangle is clamped to
 * the title bitmap, both images are cropped in parallel, the crops are saved in parallel, and the
 * results are published in _uiState. Loading is set to 0 before cropping and cleared at the end.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Rect
import app.ui.state.ProgressLoading
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.updateAndGet

suspend fun CropViewModel.CropPipelineCoroutine(rect: Rect?): Unit = coroutineScope {
    val titleDeferred = async { TitleLookupCoroutine() }
    val labelDeferred = async { LabelLookupCoroutine() }
    val titleBitmap = titleDeferred.await()
    val labelBitmap = labelDeferred.await()
    // A missing input stops the run before loading is ever shown.
    if (titleBitmap == null || labelBitmap == null || rect == null) {
        sendEvent(CropFailedEvent(rect))
        return@coroutineScope
    }

    _uiState.updateAndGet {
        it.copy(
            loading = ProgressLoading(0)
        )
    }

    // Clamps the caller's Rect in place: left -5 and right 1200 on a 1000-wide bitmap become 0 and
    // 1000.
    rect.apply {
        left = left.coerceAtLeast(0)
        top = top.coerceAtLeast(0)
        right = right.coerceAtMost(titleBitmap.width)
        bottom = bottom.coerceAtMost(titleBitmap.height)
    }

    val croppedBitmapDeferred = async { CropRegionBitmapLoader(this@CropPipelineCoroutine, titleBitmap, rect).load() as android.graphics.Bitmap? }
    val croppedMaskDeferred = async { CropRectBitmapCoroutine(labelBitmap, rect) }
    val croppedBitmap = croppedBitmapDeferred.await()
    val croppedMask = croppedMaskDeferred.await()

    if (croppedBitmap == null || croppedMask == null) {
        sendEvent(CropFailedEvent(rect))
    } else {
        val croppedPath = async { EditBitmapSaver(this@CropPipelineCoroutine, croppedBitmap).save() as String? }
        val maskPath = async { MaskBitmapCoroutine(croppedMask) }

        _uiState.updateAndGet {
            it.copy(
                croppedBitmap = croppedBitmap,
                maskBitmap = croppedMask,
                cropRect = rect,
                croppedPath = croppedPath.await(),
                maskPath = maskPath.await()
            )
        }
    }

    // sameAs with a null crop is false, so the sources are recycled after a failed crop too.
    if (!titleBitmap.sameAs(croppedBitmap)) {
        titleBitmap.recycle()
    }
    if (!labelBitmap.sameAs(croppedMask)) {
        labelBitmap.recycle()
    }

    _uiState.updateAndGet {
        it.copy(loading = null)
    }
}
