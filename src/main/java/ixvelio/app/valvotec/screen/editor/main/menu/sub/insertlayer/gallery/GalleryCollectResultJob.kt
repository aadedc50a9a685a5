package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import media.Album

/**
 * Runs the album loading coroutine for the given album.
 */
suspend fun galleryCollectResultJob(viewModel: GalleryFragment, flow: Album) {
    // The album loading runs in a scope tied to the fragment passed in.
    viewModel.repeatOnLifecycle(Lifecycle.State.STARTED) {
        galleryPagingCollector(viewModel, flow)
    }
}

/** The coroutine of galleryCollectResultJob, launched when an album is selected. */
class GalleryCollectResultJob(
    private val fragment: GalleryFragment,
    private val album: Album,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = galleryCollectResultJob(fragment, album)
}
