package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock

import ixvelio.app.valvotec.R

import results.ErrorResult
import results.SuccessResult

import helpers.FileUriHelper

/**
 * Loads the stock collections from Unsplash into the collections state.
 */
suspend fun stockRandomPhotoHandler(viewModel: StockViewModel) {
    when (val result = FileUriHelper.safeCall {
        val repository = viewModel.repository
        // The client id is read from resources on every call and sent with each request to
        // Unsplash.
        val clientId = repository.context.getString(R.string.unsplash_client_id)
        // Any other result type is ignored, leaving collections state unchanged.
        repository.api.getUserCollections(clientId)
    }) {
        is SuccessResult -> viewModel.collectionsState.emit(result.data)
        is ErrorResult -> viewModel.handleEvent(result)
        else -> {}
    }
}
