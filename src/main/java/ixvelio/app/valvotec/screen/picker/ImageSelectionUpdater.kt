/*
 * Reloads the album list through withContext and publishes it, with the first album preselected,
 * as a new picker UI state.
 */
package ixvelio.app.valvotec.screen.picker

import ei.k0_2
import media.Album
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext
import repository.AlbumSourceLoad

class ImageSelectionUpdater(private val viewModel: ImagePickerViewModel) {
    suspend fun update() {
        val albums: List<Album> = withContext(k0_2.b, AlbumSourceLoad(viewModel.albumSource))
        // With no albums (no images on the device) nothing is selected.
        val selected = albums.firstOrNull()
        // updateAndGet replaces the whole state, so any earlier selection is dropped.
        viewModel.uiState.updateAndGet {
            ImagePickerUiModel(albums, selected)
        }
    }
}
