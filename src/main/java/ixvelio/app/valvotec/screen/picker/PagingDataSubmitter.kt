package ixvelio.app.valvotec.screen.picker

import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the picker controller empty paging data, so the grid shows its cells without images.
 */
class PagingDataSubmitter(
    private val activity: ImagePickerActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.imagePickerController.submitData(PagingData.empty())
    }
}
