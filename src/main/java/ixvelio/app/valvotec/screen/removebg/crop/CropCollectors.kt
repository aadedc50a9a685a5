package ixvelio.app.valvotec.screen.removebg.crop

import app.garravio.mergeBitmapsCoroutine
import app.valvotec.base.BaseActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sets the chosen ratio on the crop frame: free, the image's own, or fixed. */
class CropRatioCollector(private val fragment: CropImageFragment) : suspend (RatioItem?) -> Unit {
    override suspend fun invoke(ratio: RatioItem?) {
        // Once the view is destroyed there is no crop view; the ratio is dropped, not kept for
        // later.
        val cropView = fragment.cropImageView ?: return
        when (ratio) {
            // Null is treated as free, as no ratio has been chosen yet.
            null, PresetRatio.FREE -> cropView.setFixedAspectRatio(false)
            PresetRatio.ORIGINAL -> {
                // Before an image is set there is no rect, and the frame keeps its current ratio.
                val size = cropView.wholeImageRect ?: return
                cropView.setAspectRatio(size.width(), size.height())
            }
            is CustomRatio -> cropView.setAspectRatio(ratio.width, ratio.height)
        }
    }
}

/**
 * Shows the crop's loading popup while it runs; once the cut image and mask are saved, they become
 * the editor's images (its current ones kept for undo) and the crop screen closes.
 */
class CropStateCollector(private val fragment: CropImageFragment, @Suppress("unused") private val scope: CoroutineScope) :
    suspend (CropUiState) -> Unit {
    override suspend fun invoke(state: CropUiState) {
        val activity = fragment.activity as? BaseActivity
        if (state.loading != null) activity?.showLoadingIfStarted("") else activity?.loadingDialog?.takeIf { it.isAdded }?.dismiss()
        // Only a finished crop has the image path, mask path and rect; before that, only the popup
        // is updated.
        val croppedPath = state.croppedPath ?: return
        val maskPath = state.maskPath ?: return
        val rect = state.cropRect ?: return
        val cutoutViewModel = fragment.cutoutViewModel
        // Run in the editor's view model, as the crop screen closes at once.
        cutoutViewModel.viewModelScope.launch { mergeBitmapsCoroutine(cutoutViewModel, croppedPath, maskPath, rect, true) }
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
