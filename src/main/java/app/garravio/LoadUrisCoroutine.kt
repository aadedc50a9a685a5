/*
 * Restores the editing state from stored source and mask file URIs: both bitmaps are loaded from
 * their paths and published in one state update, or the state is reset.
 */
package app.garravio

import android.net.Uri
import kotlinx.coroutines.flow.update

suspend fun CutoutViewModel.loadUrisCoroutine(srcUri: Uri?, mskUri: Uri?, rsltUri: Uri?) {
    // A null source returns early and leaves sourceUri unchanged.
    if (srcUri == null) return
    sourceUri = srcUri
    // sourceUri is assigned before this reset, so it keeps the new source.
    if (mskUri == null) { resetState(); return }
    val img = imageStorage.loadBitmap(srcUri.path.orEmpty())
    val msk = imageStorage.loadBitmap(mskUri.path.orEmpty())
    // Both bitmaps must load; if either fails, the state is reset instead.
    if (img != null && msk != null) {
        uiStateFlow.update {
            it.copy(bitmapPath = sourceUri?.path, maskPath = mskUri.path,
                editingBitmap = img, maskBitmap = msk,
                editingBitmapPath = sourceUri?.path, maskBitmapPath = mskUri.path,
                progressLoading = null, rmbgUri = rsltUri)
        }
    } else { resetState() }
}
