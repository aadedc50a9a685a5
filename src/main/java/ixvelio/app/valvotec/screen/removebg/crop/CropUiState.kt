package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect
import app.ui.state.LoadingState

/**
 * The crop screen's state: loading while a crop runs, then the cropped image and mask, the rect
 * they were cut with and the paths they were saved to.
 */
data class CropUiState(
    val loading: LoadingState? = null,
    val croppedBitmap: Bitmap? = null,
    val maskBitmap: Bitmap? = null,
    val cropRect: Rect? = null,
    val croppedPath: String? = null,
    val maskPath: String? = null,
)
