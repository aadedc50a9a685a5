package app.garravio

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import api.ApiService
import android.net.Uri
import app.billing.ImageStorage
import app.billing.StorageHolder
import app.ui.state.ErrorState
import app.ui.state.NoPopup
import app.ui.state.ProgressLoading
import app.valvotec.base.EventViewModel
import context.AppContext
import hi.k1_2
import ixvelio.app.valvotec.R
import kotlinx.coroutines.launch

/**
 * The cutout being edited: loads the source image and its mask from files into uiStateFlow. A
 * load that fails sets errorState to an Event, which reload retries; a new load clears it.
 */
class CutoutViewModel(
    @JvmField val imageStorage: ImageStorage,
    /** The remove-background API service; loading files does not use it. */
    @JvmField val apiService: ApiService?,
    @JvmField val storageHolder: StorageHolder,
) : EventViewModel() {

    /** For the default view model factory: storage in the application's files. */
    constructor() : this(
        ImageStorage(AppContext.get()),
        null,
        StorageHolder(ImageStorage(AppContext.get())),
    )

    /**
     * The state starts empty. Every change copies the current state, so fields that are not named
     * are kept.
     */
    @JvmField
    val uiStateFlow = k1_2(UiState())

    /** NoPopup, or the error of the last load. */
    @JvmField
    val errorState = k1_2<ErrorState>(NoPopup.instance)

    /** The image whose cutout is loaded by loadUrisCoroutine. */
    @JvmField
    var sourceUri: Uri? = null

    /** Back to the empty state. */
    fun resetState() {
        uiStateFlow.value = UiState()
    }

    /**
     * Makes the loaded bitmaps the images being edited, as updateImages does; keepOriginal tells
     * the editor to record the current state first.
     */
    fun mergeBitmaps(source: Bitmap, sourcePath: String, mask: Bitmap, maskPath: String, cropRect: Rect, keepOriginal: Boolean) {
        // Unlike loadCutout, this leaves bitmapPath and maskPath alone, so reload still goes back
        // to the source.
        uiStateFlow.value = state.copy(progressLoading = null, editingBitmap = source, maskBitmap = mask,
            editingBitmapPath = sourcePath, maskBitmapPath = maskPath, cropRect = cropRect, pushHistory = keepOriginal)
    }

    /**
     * The state is read afresh on each access, so a copy made after decoding sees the latest
     * state.
     */
    private val state: UiState
        get() = uiStateFlow.value

    /**
     * Loads the source image and mask; both become the images being edited, with the given crop.
     * clearHistory tells the editor to start its history over with them.
     */
    fun loadCutout(bitmapPath: String, maskPath: String, cropRect: Rect?, clearHistory: Boolean) =
        loadImages(bitmapPath, maskPath) { bitmap, mask ->
            state.copy(
                progressLoading = null,
                bitmapPath = bitmapPath,
                maskPath = maskPath,
                editingBitmap = bitmap,
                maskBitmap = mask,
                editingBitmapPath = bitmapPath,
                maskBitmapPath = maskPath,
                cropRect = cropRect,
                clearHistory = clearHistory,
                pushHistory = false,
            )
        }

    /**
     * Replaces the images being edited (for instance with an undo snapshot) while the source
     * stays; pushHistory tells the editor to record the current state first.
     */
    fun updateImages(editingBitmapPath: String, maskBitmapPath: String, cropRect: Rect?, pushHistory: Boolean) =
        loadImages(editingBitmapPath, maskBitmapPath) { bitmap, mask ->
            state.copy(
                progressLoading = null,
                editingBitmap = bitmap,
                maskBitmap = mask,
                editingBitmapPath = editingBitmapPath,
                maskBitmapPath = maskBitmapPath,
                cropRect = cropRect,
                pushHistory = pushHistory,
            )
        }

    /** Decodes an image and its mask with loading shown; a file that can't be read fails the load. */
    private fun loadImages(bitmapPath: String, maskPath: String, loaded: (Bitmap, Bitmap) -> UiState) {
        // Loads are not cancelled by newer ones, so when several run, the last to finish wins.
        viewModelScope.launch {
            // A previous error is cleared before the new attempt.
            setLoading()
            // Both files are decoded on the IO dispatcher through lookup.
            val bitmap = ImageStorage.lookup(bitmapPath)
            val mask = ImageStorage.lookup(maskPath)
            // If either file is missing or unreadable the whole load fails, and the current images
            // stay.
            if (bitmap == null || mask == null) {
                failed()
                return@launch
            }
            // loaded copies the state only after decoding, so changes made meanwhile are kept.
            uiStateFlow.value = loaded(bitmap, mask)
        }
    }

    /** Loads the source image and mask again, keeping the crop; nothing happens before a first load. */
    fun reload() {
        // Only loadCutout sets these paths, so after updateImages alone reload does nothing.
        val bitmapPath = state.bitmapPath ?: return
        val maskPath = state.maskPath ?: return
        // clearHistory is false, so the editor's history survives a retry.
        loadCutout(bitmapPath, maskPath, state.cropRect, false)
    }

    private fun setLoading() {
        errorState.value = NoPopup.instance
        uiStateFlow.value = state.copy(progressLoading = ProgressLoading(R.string.popup_loading_processing_remove_background))
    }

    private fun failed() {
        // The loading indicator is hidden before the error is raised.
        uiStateFlow.value = state.copy(progressLoading = null)
        errorState.value = Event()
    }
}
