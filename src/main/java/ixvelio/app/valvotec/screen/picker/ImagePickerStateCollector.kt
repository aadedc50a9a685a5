package ixvelio.app.valvotec.screen.picker

import ib.b_2

/**
 * Mirrors the picker view model's uiState into AlbumStateCollector.
 */
class ImagePickerStateCollector(private val activity: ImagePickerActivity) {
    suspend fun collect() {
        b_2.e(activity.viewModel.uiState, AlbumStateCollector(activity))
    }
}
