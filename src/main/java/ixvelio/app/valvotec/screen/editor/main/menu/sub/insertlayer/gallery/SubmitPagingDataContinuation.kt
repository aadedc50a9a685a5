package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery

import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Submits paging data holding a single initial page event to the image picker.
 */
suspend fun submitPagingDataContinuation(viewModel: GalleryFragment) {
    // The flow carries one initial page event and no further pages, so the picker receives exactly
    // one load.
    (viewModel.`imagePickerController$delegate`.value as ImagePickerController).submitData(
        PagingData.empty()
    )
}

/** The coroutine of submitPagingDataContinuation, launched on the fragment's lifecycle scope. */
class SubmitPagingDataContinuation(
    private val fragment: GalleryFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitPagingDataContinuation(fragment)
}
