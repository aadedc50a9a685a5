/*
 * Runs background removal on the current source image. It shows a progress popup, publishes the
 * source bitmap, and uploads the file with retries on the IO dispatcher. On success, the returned
 * Base64 image is decoded into an alpha mask, saved and published. A missing output or an
 * ErrorResult clears the progress and raises an error event.
 */
package app.garravio

import android.graphics.BitmapFactory
import android.util.Base64
import api.retryApiCall
import app.billing.saveBitmap
import app.bitmap.loadImage
import background.removal.alphaMask
import app.network.toRequestBody
import app.ui.state.ProgressLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import results.ErrorResult
import results.SuccessResult
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.network.model.RemoveBackgroundResponse
import java.io.File

suspend fun CutoutViewModel.removeBackgroundCoroutine() {
    uiStateFlow.update { it.copy(progressLoading = ProgressLoading(R.string.popup_loading_processing_remove_background)) }
    // A null sourceUri gives an empty path here, and that path is used for both the state and the
    // upload file.
    val uri = sourceUri?.path ?: ""
    val img = loadImage(imageStorage.context, sourceUri)
    uiStateFlow.update { it.copy(bitmapPath = uri, editingBitmap = img, editingBitmapPath = uri) }

    val body = File(uri).toRequestBody()
    // The upload and its retries run off the main thread; the outcome is handled below as
    // SuccessResult or ErrorResult.
    val result = withContext(Dispatchers.IO) { retryApiCall { exportCoroutine(body) } }

    when (result) {
        is SuccessResult<*> -> {
            // The response carries the image as a Base64 string
            val encoded = (result.data as RemoveBackgroundResponse).outputImage ?: run {
                // A success without output is handled the same way as an error.
                uiStateFlow.update { it.copy(progressLoading = null) }
                errorState.value = Event()
                return
            }
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            // The decoded bytes (white where the subject is) become the mask, their brightness as
            // alpha; the source bitmap was already published before the upload began.
            val maskBitmap = alphaMask(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            // The save runs on IO, and the returned path is stored as both maskPath and
            // maskBitmapPath.
            val maskPath = withContext(Dispatchers.IO) { saveBitmap(storageHolder, maskBitmap, "") }
            uiStateFlow.update { it.copy(maskPath = maskPath, maskBitmap = maskBitmap, maskBitmapPath = maskPath, progressLoading = null) }
        }
        is ErrorResult -> {
            // Clearing progress first ensures the popup closes before the error event fires.
            uiStateFlow.update { it.copy(progressLoading = null) }
            errorState.value = Event()
        }
    }
}
