package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery

import coroutines.ScopeBuilders

import albums.Album

/**
 * Runs the album loading coroutine for the given album.
 */
suspend fun galleryCollectResultJob(viewModel: GalleryFragment, flow: Album) {
    // The album loading runs in a scope tied to the fragment passed in.
    ScopeBuilders.runIn(viewModel) {
        loadAlbumCoroutine(viewModel, flow)
    }
}
