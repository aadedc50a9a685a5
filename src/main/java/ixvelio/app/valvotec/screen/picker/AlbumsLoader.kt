package ixvelio.app.valvotec.screen.picker

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of loadAlbums: reads the albums and selects the first; the continuation is not used. */
class AlbumsLoader(
    private val viewModel: ImagePickerViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The work is ImageSelectionUpdater's; the scope argument is not used here.
        ImageSelectionUpdater(viewModel).update()
    }
}
