package ixvelio.app.valvotec.screen.picker

import android.net.Uri
import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import media.Album

/**
 * Streams the images of one album, keyed by its id, into the activity's image grid.
 */
class SelectedImageCollector(
    private val activity: ImagePickerActivity,
    private val item: Album,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().imagesFlow(item.id).collectLatest {
            @Suppress("UNCHECKED_CAST")
            activity.imagePickerController.submitData(it as PagingData<Uri>)
        }
    }
}
