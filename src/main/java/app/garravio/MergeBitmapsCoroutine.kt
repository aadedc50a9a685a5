package app.garravio

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads both bitmaps concurrently and merges them only when both are available
suspend fun CoroutineScope.mergeBitmapsCoroutine(
    viewModel: CutoutViewModel,
    path: String, otherPath: String, cropRect: Rect, keepOriginal: Boolean,
) {
    // Both loads start before either is awaited, so they run concurrently.
    val src = async { viewModel.primaryFetchCoroutine(path) }
    val msk = async { viewModel.secondaryFetchCoroutine(otherPath) }
    val s = src.await()
    val m = msk.await()
    // If either bitmap is null, nothing is merged and no error is reported.
    if (s != null && m != null) viewModel.mergeBitmaps(s, path, m, otherPath, cropRect, keepOriginal)
}
