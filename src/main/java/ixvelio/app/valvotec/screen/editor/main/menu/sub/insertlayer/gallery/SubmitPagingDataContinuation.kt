package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery

import androidx.compose.ui.platform.b1_2

import flows.SingleValueFlow

import paging.InitialPageEvent
import paging.PagingPayload

/**
 * Submits paging data holding a single initial page event to the image picker.
 */
suspend fun submitPagingDataContinuation(viewModel: GalleryFragment) {
    // The flow carries one initial page event and no further pages, so the picker receives exactly
    // one load.
    viewModel.imagePickerController.value.submitData(
        PagingPayload(
            SingleValueFlow(InitialPageEvent()),
            PagingPayload.DEFAULT_UI_RECEIVER,
            PagingPayload.DEFAULT_HINT_RECEIVER,
            b1_2.j
        )
    )
}
