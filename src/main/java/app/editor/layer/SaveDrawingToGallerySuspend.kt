/*
 * Renders the preview layers to a bitmap at the current aspect ratio and saves it as a PNG into a
 * ValvoTec folder of the device gallery. On API 29 and later it inserts a pending MediaStore row
 * and writes through the content resolver; earlier versions write a timestamp-named file under
 * external storage and register its path with MediaStore. A loading state is shown first, and
 * uiState returns to Idle at the end even when no result was produced. Only a successful save
 * publishes a SaveGalleryUiModel and adds the current undo state to changedLayers.
 */
package app.editor.layer

import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.ui.state.Idle
import y7.FileUriHelper
import kotlinx.coroutines.flow.update
import logging.AppLogger
import ixvelio.app.valvotec.data.SaveImageResult
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import app.billing.ImageStorage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal suspend fun LayerEditorActivity.SaveDrawingToGallerySuspend() {
    showLoadingIfStarted("")
    val bitmap = getPreviewView().layerContainerView.renderBitmapForRatio(aspectRatio)
    com.bumptech.glide.c_2.n(1000L)
    val viewModel = getViewModel()
    val format = Bitmap.CompressFormat.PNG
    val context = viewModel.imageStorage.context
    var result: SaveImageResult? = null
    // API 29 is Android 10, where scoped storage requires writing through MediaStore rather than
    // to a file path.
    if (Build.VERSION.SDK_INT >= 29) {
        val values = ImageStorage.createContentValues(format)
        // On API 29 and later the file goes under Pictures/ValvoTec through MediaStore, so no
        // direct path is needed.
        values.put("relative_path", "Pictures/" + "ValvoTec")
        // While is_pending is true, MediaStore keeps the row hidden from other apps until the
        // write is finished.
        values.put("is_pending", true)
        // insert may return null; then nothing is written and result stays null.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            val stream = context.contentResolver.openOutputStream(uri)
            var written = false
            // A null stream leaves written false, so the row is deleted below.
            if (stream != null) {
                try {
                    written = bitmap.compress(format, 90, stream)
                    stream.close()
                } catch (e: Exception) {
                    written = false
                    e.printStackTrace()
                }
            }
            // Pending is cleared and a result reported only when the write succeeded; otherwise the
            // row is removed.
            if (written) {
                values.put("is_pending", false)
                context.contentResolver.update(uri, values, null, null)
                result = SaveImageResult(uri, uri)
            } else {
                context.contentResolver.delete(uri, null, null)
            }
        }
    } else {
        // If mkdirs fails, FileOutputStream below throws FileNotFoundException, which is an
        // IOException, so the outer catch logs it.
        val dir = File(Environment.getExternalStorageDirectory().toString() + File.separator + "ValvoTec")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The name is the current epoch milliseconds plus the format's extension, e.g.
        // 123456789.png.
        val fileName = System.currentTimeMillis().toString() +
            (if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg")
        try {
            val file = File(dir, fileName)
            val stream = FileOutputStream(file)
            var written = false
            try {
                written = bitmap.compress(format, 90, stream)
                stream.close()
            } catch (e: Exception) {
                written = false
                e.printStackTrace()
            }
            // A failed write leaves no file and reports no result.
            if (!written) {
                file.delete()
                // The outer catch takes this exception, so the failure is only logged and result
                // stays null.
                throw IOException("Unable to write $file")
            }
            if (file.absolutePath != null) {
                val values = ImageStorage.createContentValues(format)
                // Registering the absolute path under _data makes the file appear in the gallery
                // on these older versions.
                values.put("_data", file.absolutePath)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
            // Both fields of the result hold the same URI from FileUriHelper.
            val uri = FileUriHelper.getUriForFile(context, file)
            result = SaveImageResult(uri, uri)
        } catch (e: IOException) {
            val logger = AppLogger.tree
            logger.tag("LogService")
            logger.e(e, "Unable to create new file ")
        }
    }
    result?.let { saved ->
        viewModel.saveGalleryState.update { SaveGalleryUiModel(saved, true) }
        val state = viewModel.undoRedoHistory.currentState()
        // A null current undo state is not added to changedLayers.
        if (state != null) {
            viewModel.changedLayers.add(state)
        }
    }
    viewModel.uiState.update { Idle.instance }
}
