package ixvelio.app.valvotec.screen.picker

import androidx.compose.ui.platform.r2_2
import gallery.Album

/**
 * Streams the images of one album, keyed by its id, into the activity.
 */
class SelectedImageCollector(private val activity: ImagePickerActivity, private val item: Album) {
    suspend fun collect() {
        activity.viewModel.imageFlow(item.id).collect(r2_2(activity, 4))
    }
}
