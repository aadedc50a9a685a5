package app.removebg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.view.View
import app.valvotec.base.BaseActivity
import ixvelio.app.valvotec.data.SaveImageResult
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/*
 * Coroutine bodies of the remove-background editor. The continuation argument of each is unused;
 * the coroutine machinery supplies its own.
 */

/** Writes the bitmap as a PNG file in the app's image folder and returns the file. */
private fun EditorViewModel.savePng(bitmap: Bitmap, prefix: String): File {
    // Example: prefix "cutout" at 12345 ms gives cutout_12345.png.
    val file = File(savedStateHandle.storage.cacheDirectory(), prefix + "_" + System.currentTimeMillis() + ".png")
    // Quality 100 has no effect for lossless PNG. use closes the stream even when compress throws.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/**
 * Saves the cutout: the image being edited (already cut to any crop), kept only where the given
 * mask is opaque, as a PNG. The editor then shows the save popup for it, and its uri becomes the
 * editor's result. Without an image nothing is saved.
 */
class UriLoadJob(
    private val viewModel: EditorViewModel,
    private val mask: Bitmap,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.editorState.value as MainEditorUiModel
        // Returns before startLoading, so no loading state is left on when there is no image.
        val image = state.editingBitmap ?: return
        EditorViewModel.startLoading(viewModel)
        try {
            val file = withContext(Dispatchers.IO) {
                // ARGB_8888 gives the cutout an alpha channel for the removed areas.
                val cutout = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(cutout)
                canvas.drawBitmap(image, 0f, 0f, null)
                val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
                    // DST_IN keeps the image only where the mask has alpha, scaled by that alpha.
                    // The mask's colour is ignored.
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                }
                // The whole mask is stretched to the image's size, so a mask of another size still
                // covers the full image. FILTER_BITMAP_FLAG smooths the stretched edges.
                canvas.drawBitmap(mask, Rect(0, 0, mask.width, mask.height), Rect(0, 0, image.width, image.height), maskPaint)
                viewModel.savePng(cutout, "cutout")
            }
            viewModel.savedPath = file.path
            val uri = Uri.fromFile(file)
            viewModel.editorState.update {
                val current = it as MainEditorUiModel
                // Only the save result and the flag change; every other field is carried over from
                // the current state.
                MainEditorUiModel(current.editingBitmap, current.maskBitmap, current.cropRect, current.editingBitmapPath,
                    current.maskBitmapPath, current.brushMode, SaveImageResult(uri, uri), true, current.rmbgUri)
            }
            viewModel.resultUri.value = uri
        } finally {
            // In finally, so the loader is hidden even when the save or the state update throws.
            EditorViewModel.clearLoadingState(viewModel)
        }
    }
}

/**
 * Saves the mask with the brush strokes applied, as a PNG, and asks for it to be opened in the
 * crop screen.
 */
class SourceBitmapJob(
    private val viewModel: EditorViewModel,
    private val mask: Bitmap,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EditorViewModel.startLoading(viewModel)
        try {
            // Only the file write runs on IO; the path is published back on the calling context.
            val file = withContext(Dispatchers.IO) { viewModel.savePng(mask, "mask") }
            // ObserveMaskJob collects this path and opens the crop screen with it.
            viewModel.cropMaskPath.value = file.path
        } finally {
            EditorViewModel.clearLoadingState(viewModel)
        }
    }
}

/**
 * Starts a loading phase: the host's loading popup (with the message, when there is one) and the
 * layer that blocks touches.
 */
class ShowLoadingCoroutine(
    private val messageRes: Int?,
    private val fragment: RemoveBackgroundMainEditorFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no message resource, the title is empty.
        val title = messageRes?.let { fragment.getString(it) } ?: ""
        (fragment.activity as? BaseActivity)?.showLoadingDialog(title)
        // The binding is null once the view is gone; then the layer is skipped.
        fragment.binding?.blockView?.visibility = View.VISIBLE
    }
}
