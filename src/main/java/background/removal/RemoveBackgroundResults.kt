package background.removal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import app.garravio.UiState
import app.ui.state.ErrorContent
import app.ui.state.UnknownErrorContent
import geometry.toRect
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.network.model.RmbgResponse
import results.ErrorResult

/**
 * Decodes the mask of the answer (white where the subject is), cuts the original to the subject's
 * box with it, saves the cutout and publishes its uri in the repository's state; a mask that can't
 * be read or a cutout that can't be saved is an unknown error.
 */
suspend fun showRemovedBackground(original: Bitmap, originalUri: Uri, response: RmbgResponse, repository: BackgroundRemover) {
    // A missing output image, bytes that can't be decoded or a failed save all leave cutoutUri
    // null and end in the same unknown error.
    val bytes = response.outputImage?.let { Base64.decode(it, Base64.DEFAULT) }
    val gray = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    // A missing box gives an empty rect list.
    val cutoutUri = gray?.let { repository.bitmaps(original, alphaMask(it), listOfNotNull(response.box?.toRect())) }
    if (cutoutUri == null) {
        repository.emitError(UnknownErrorContent())
        return
    }
    // The original's path and the cutout uri are published together, in one state.
    repository._state.value = UiState(bitmapPath = originalUri.path, rmbgUri = cutoutUri)
}

/** The mask's brightness as alpha, which the compositing keeps the original by. */
internal fun alphaMask(gray: Bitmap): Bitmap {
    val pixels = IntArray(gray.width * gray.height)
    gray.getPixels(pixels, 0, gray.width, 0, 0, gray.width, gray.height)
    // Only the low byte is read; for a gray mask it equals the other channels. Example: 0xFF808080
    // becomes 0x80000000, alpha 0x80 with zero colour.
    for (i in pixels.indices) pixels[i] = (pixels[i] and 0xff) shl 24
    return Bitmap.createBitmap(pixels, gray.width, gray.height, Bitmap.Config.ARGB_8888)
}

/** Shows a failed request as EventViewModel maps it: timeout, no connection or unknown. */
suspend fun showApiError(repository: BackgroundRemover, error: ErrorResult) {
    repository.handleEvent(error)
}

/** The server found nothing but background in the image. */
object NoSubjectFound : ErrorContent {
    override fun getRetryRes(): Int = R.string.common_got_it
    override fun getTitleRes(): Int = R.string.popup_error_no_subject_title
    override fun getBodyRes(): Int = R.string.popup_error_no_subject_body
    override fun getIconRes(): Int = R.drawable.ic_connectivity_error
    override fun getCloseRes(): Int? = null
}
