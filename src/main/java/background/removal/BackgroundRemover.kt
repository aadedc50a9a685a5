/*
 * Holds the storage, remote API and compositing helper that background-removal jobs use, plus
 * state flows for the UI. Both composite methods run compositeMasked on the IO dispatcher, then
 * save any non-null result as a PNG through imageStorage. A null composite or a failed save yields
 * null.
 */
package background.removal

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import api.ApiService
import app.billing.ImageConstants
import app.billing.ImageStorage
import app.garravio.UiState
import app.valvotec.base.EventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class BackgroundRemover(
    val imageStorage: ImageStorage,
    val remoteApi: ApiService,
    val imageConstants: ImageConstants,
) : EventViewModel(){
    val _state: MutableStateFlow<UiState?> = MutableStateFlow(null)
    val stateFlow = _state.asStateFlow()

    /**
     * Preview of the decoded original with a flag. RemoveBackgroundJob sets it to (bitmap, false)
     * before uploading and resets it to null after handling the response.
     */
    val resultState = MutableStateFlow<Pair<Bitmap, Boolean>?>(null)


    /**
     * Passes no crop box, and returns the composite together with its saved Uri.
     */
    suspend fun bitmaps2(rmbg: Bitmap, bitmap: Bitmap): Pair<Bitmap, Uri>? {
        return withContext(Dispatchers.IO) {
            imageConstants.compositeMasked(
                rmbg,
                bitmap,
                null
            )
        }?.let { result ->
            imageStorage.saveBitmap(result, "", Bitmap.CompressFormat.PNG)?.let { savedUri ->
                Pair(result, savedUri)
            }
        }
    }

    suspend fun bitmaps(bitmap1: Bitmap, bitmap2: Bitmap, box: List<Rect>?): Uri? {
        return withContext(Dispatchers.IO) { imageConstants.compositeMasked(bitmap1, bitmap2, box) }?.let {
            imageStorage.saveBitmap(it, "", Bitmap.CompressFormat.PNG)
        }
    }



}
