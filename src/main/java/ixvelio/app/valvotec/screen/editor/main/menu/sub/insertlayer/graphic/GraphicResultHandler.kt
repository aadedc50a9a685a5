package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic

import kotlinx.coroutines.flow.update

import results.ErrorResult
import results.SuccessResult

import helpers.FileUriHelper

/**
 * Handles results from graphic shape data loading.
 */
suspend fun graphicResultHandler(viewModel: GraphicShapeViewModel) {
    // Failures come back as ErrorResult rather than thrown, so this when decides all outcomes.
    when (val result = FileUriHelper.safeCall {
        viewModel.repository.getGraphicShapes()
    }) {
        is SuccessResult -> {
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
