package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery

import androidx.paging.PagingData
import android.net.Uri
import kotlinx.coroutines.flow.collectLatest

import media.Album

/**
 * Collects the view model's flow for the given album into the gallery.
 */
suspend fun galleryPagingCollector(viewModel: GalleryFragment, flow: Album) {
    // Collection suspends until the album flow completes or this coroutine is cancelled.
    viewModel.getViewModel().imagesFlow(flow.id).collectLatest {
        @Suppress("UNCHECKED_CAST")
        (viewModel.`imagePickerController$delegate`.value as ImagePickerController).submitData(it as PagingData<Uri>)
    }
}
