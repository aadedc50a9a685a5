package ixvelio.app.valvotec.screen.picker

import ei.c0_2
import gallery.Album

/**
 * Runs AlbumLoadLauncher for the given album within the activity.
 */
class ImagePickerLoadCollector(private val activity: ImagePickerActivity, private val item: Album) {
    suspend fun load() {
        c0_2.U(activity, AlbumLoadLauncher(activity, item))
    }
}
