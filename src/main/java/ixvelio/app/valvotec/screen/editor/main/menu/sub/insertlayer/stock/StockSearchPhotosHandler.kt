/*
 * Runs a photo search for a query and routes its outcome into the stock view model: a success
 * emits the result's photos to photosState, an error goes to handleEvent, and any other result is
 * dropped.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock

import ixvelio.app.valvotec.R

import ixvelio.app.valvotec.data.editor.stock.SearchPhotoResult

import results.ErrorResult
import results.SuccessResult

import helper.FileUriHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Handles photo search queries against the stock photo service.
 */
suspend fun stockSearchPhotosHandler(viewModel: StockViewModel, query: String) {
    when (val result = FileUriHelper.resolve {
        val repository = viewModel.repository
        // The client id is read from string resources on every call and sent along with the query.
        val clientId = repository.context.getString(R.string.unsplash_client_id)
        repository.config.searchPhotos(query, clientId)
    }) {
        is SuccessResult<*> -> viewModel.photosState.emit((result.data as SearchPhotoResult).photos)
        is ErrorResult -> viewModel.handleEvent(result)
        else -> {}
    }
}

/** A photo search for the query, launched from the search box. */
class StockSearchPhotosHandler(
    private val viewModel: StockViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so the search runs in whatever scope launches this.
     */
    override suspend fun invoke(scope: CoroutineScope) = stockSearchPhotosHandler(viewModel, query)
}
