package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock

import ixvelio.app.valvotec.R

import results.ErrorResult
import results.SuccessResult

import helper.FileUriHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the photos of a stock collection into the photos state.
 */
suspend fun stockSearchResultHandler(viewModel: StockViewModel, query: String) {
    when (val result = FileUriHelper.resolve {
        val repository = viewModel.repository
        // The query is passed as the collection identifier, not as free-text search terms.
        val clientId = repository.context.getString(R.string.unsplash_client_id)
        // Errors go to the view model's event handler; photos state keeps its last value.
        repository.config.getCollectionPhotos(query, clientId)
    }) {
        is SuccessResult<*> -> viewModel.photosState.emit(result.data)
        is ErrorResult -> viewModel.handleEvent(result)
        else -> {}
    }
}

/** The load of one collection's photos, launched when a collection is picked. */
class StockSearchResultHandler(
    private val viewModel: StockViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stockSearchResultHandler(viewModel, query)
}
