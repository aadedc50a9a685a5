package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery

import androidx.compose.ui.platform.r2_2

import albums.Album

/**
 * Collects the view model's flow for the given album into the gallery.
 */
suspend fun galleryPagingCollector(viewModel: GalleryFragment, flow: Album) {
    // Collection suspends until the album flow completes or this coroutine is cancelled.
    viewModel.getViewModel().albumItems(flow.id).collect(r2_2(viewModel, 3))
}
