/*
 * Runs one background-removal request for a picked image. It copies the image into a timestamped
 * temp file, scaled to a size limit chosen by premium status. It then decodes the file, publishes
 * it to resultState and uploads it with safeApiCall on the IO dispatcher. A success whose box is
 * wider than 2 pixels goes to showRemovedBackground. Otherwise NoSubjectFound or the API error is
 * emitted. Copy or decode failures emit UnknownErrorContent and return before resultState is set.
 */
package background.removal

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.core.net.toUri
import api.safeApiCall
import app.billing.AppConfig
import app.ui.state.UnknownErrorContent
import geometry.toRect
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logging.AppLogger
import results.ErrorResult
import results.SuccessResult
import ixvelio.app.valvotec.network.model.RmbgResponse
import ixvelio.app.valvotec.data.RemoveBackgroundConfig
import ixvelio.app.valvotec.util.isPremiumUser

class RemoveBackgroundJob(
    private val repository: BackgroundRemover,
    private val uri: Uri
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if lazyPromoPlans holds any other config type.
        val config = AppConfig.lazyPromoPlans.value as RemoveBackgroundConfig
        val maxDimen = if (isPremiumUser()) config.premiumDimension else config.freeDimension
        val tempFile = repository.imageStorage.let { storage ->
            val extension = if (Bitmap.CompressFormat.JPEG == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
            // The name is appended directly to tempDirPath, so that path must end with a
            // separator.
            val name = "temp_${System.currentTimeMillis()}$extension"
            File(storage.tempDirPath() + name)
        }
        // copy the picked image into the temp file, scaled to maxDimen; null when copying fails
        val tempUri: Uri? = try {
            // takeIf turns a false copy result into null, so checkNotNull throws. The catch then
            // logs the exception and yields null, just as it does for any exception thrown by the
            // copy.
            checkNotNull(
                repository.imageStorage.copyUriToFile(uri, maxDimen, tempFile).takeIf { it }
            ) { "Cannot copy uri: $uri" }
            tempFile.toUri()
        } catch (e: Exception) {
            AppLogger.logError(e)
            null
        }

        val fileUri = tempUri ?: run {
            repository.emitError(UnknownErrorContent())
            return
        }

        // Neither this exception nor the null-path one below is caught here, so both propagate to
        // the caller.
        if (fileUri.scheme != ContentResolver.SCHEME_FILE)
            throw IllegalArgumentException("Uri lacks 'file' scheme: $fileUri")

        val savedFile = fileUri
            .path?.let { File(it) }
            ?: throw IllegalArgumentException("Uri path is null: $fileUri")


        val originalBitmap = repository.imageStorage.decodeBitmap(savedFile.absolutePath) ?: run {
            repository.emitError(UnknownErrorContent())
            return
        }
        // Published before the upload, so the UI can show the original while the request runs.
        repository.resultState.update {
            Pair(originalBitmap, false)
        }
        val outUriTmp = savedFile.toUri()

        val requestBody = com.bumptech.glide.d_2.l0(savedFile)
        val block = suspend { repository.remoteApi.removeBackground(requestBody) }
        // Any result that is neither SuccessResult nor ErrorResult skips both branches and only
        // clears resultState.
        val ok = withContext(Dispatchers.IO) { safeApiCall(block) }

        if (ok is SuccessResult<*>) {
            val rmbgResult = ok.data as RmbgResponse

            // 1) extract the crop box (may be null)
            val box: Rect? = rmbgResult.box?.toRect()

            // 2) decide what we hand off
            if (box != null && box.width() > 2) {
                // A box exactly 2 pixels wide, like a missing box, counts as no subject found.
                withContext(Dispatchers.IO) { showRemovedBackground(originalBitmap, outUriTmp, response = rmbgResult, repository = repository) }
            } else {
                repository.emitError(NoSubjectFound)
            }

        } else if (ok is ErrorResult) {
            withContext(Dispatchers.IO) { showApiError(repository, ok) }
        }
        // Runs after every handled response; the early returns above never reach it.
        repository.resultState.update {
            null
        }
    }

}
