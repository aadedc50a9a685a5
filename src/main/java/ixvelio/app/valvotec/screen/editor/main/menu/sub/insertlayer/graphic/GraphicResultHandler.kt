package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic

import kotlinx.coroutines.flow.update

import results.ErrorResult
import results.SuccessResult

import helper.FileUriHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Handles results from graphic shape data loading.
 */
suspend fun graphicResultHandler(viewModel: GraphicShapeViewModel) {
    // Failures come back as ErrorResult rather than thrown, so this when decides all outcomes.
    when (val result = FileUriHelper.resolve {
        viewModel.repository.getGraphicShapes()
    }) {
        is SuccessResult<*> -> {
            // The new list replaces the previous shapes entirely, not merged with them.
            viewModel.shapes.update {
                result.data
            }
        }

        is ErrorResult -> {
            viewModel.handleEvent(result)
        }

        else -> {}
    }
}

/** The load of the graphic shapes, launched when the view model is made. */
class GraphicResultHandler(
    private val viewModel: GraphicShapeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = graphicResultHandler(viewModel)
}
