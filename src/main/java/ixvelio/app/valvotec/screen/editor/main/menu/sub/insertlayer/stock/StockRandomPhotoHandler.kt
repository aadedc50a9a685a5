package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock

import ixvelio.app.valvotec.R

import results.ErrorResult
import results.SuccessResult

import helper.FileUriHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the stock collections from Unsplash into the collections state.
 */
suspend fun stockRandomPhotoHandler(viewModel: StockViewModel) {
    when (val result = FileUriHelper.resolve {
        val repository = viewModel.repository
        // The client id is read from resources on every call and sent with each request to
        // Unsplash.
        val clientId = repository.context.getString(R.string.unsplash_client_id)
        // Any other result type is ignored, leaving collections state unchanged.
        repository.config.getUserCollections(clientId)
    }) {
        is SuccessResult<*> -> viewModel.collectionsState.emit(result.data)
        is ErrorResult -> viewModel.handleEvent(result)
        else -> {}
    }
}

/** The first load of the collections, launched when the view model is made. */
class StockInitialLoad(
    private val viewModel: StockViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stockRandomPhotoHandler(viewModel)
}
