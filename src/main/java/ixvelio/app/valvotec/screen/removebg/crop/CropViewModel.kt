package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import app.billing.ImageStorage
import app.billing.StorageHolder
import app.ui.state.ErrorState
import app.valvotec.base.EventViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The crop screen: cuts the image and its mask to the same rect (from the free or the chosen
 * ratio's crop frame) and saves both through the storage; a failure is sent as CropFailedEvent.
 */
class CropViewModel(
    @JvmField val imageStorage: ImageStorage,
    @JvmField val storageHolder: StorageHolder,
) : EventViewModel() {

    /** Path of the image to crop (the screen's bitmapPath argument). */
    @JvmField
    var title: String? = null

    /** Path of the image's mask (the screen's maskPath argument). */
    @JvmField
    var label: String? = null

    internal val _uiState = MutableStateFlow(CropUiState())

    /**
     * The same flow as _uiState, exposed read-only to the screen.
     */
    @JvmField
    val cropState: StateFlow<CropUiState> = _uiState

    /** The ratio chosen in the ratio list; null until one is chosen. */
    @JvmField
    val ratioState = MutableStateFlow<RatioItem?>(null)

    /** Crops image and mask to rect (in image pixels) and saves them; null sends CropFailedEvent. */
    fun crop(rect: Rect?): Job = viewModelScope.launch { CropPipelineCoroutine(rect) }

    /** Sends a one-off error to the screen (delivered through events). */
    suspend fun sendEvent(event: ErrorState) {
        // Suspends until the channel takes the event.
        eventChannel.channel.send(event)
    }
}
