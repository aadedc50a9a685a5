package app.garravio

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import app.ui.state.ProgressLoading

/**
 * State of the cutout being edited: the source image and mask (paths as loaded), the images as
 * currently edited, the crop, and two one-shot flags telling the editor to push a history entry
 * or to clear its history when it applies the state.
 */
data class UiState(
    @JvmField val progressLoading: ProgressLoading? = null,
    @JvmField val bitmapPath: String? = null,
    @JvmField val maskPath: String? = null,
    @JvmField val editingBitmap: Bitmap? = null,
    @JvmField val maskBitmap: Bitmap? = null,
    @JvmField val editingBitmapPath: String? = null,
    @JvmField val maskBitmapPath: String? = null,
    @JvmField val cropRect: Rect? = null,
    @JvmField val clearHistory: Boolean = false,
    @JvmField val pushHistory: Boolean = false,
    @JvmField val rmbgUri: Uri? = null,
) {
    /**
     * Example: mask 1023 (bits 0 to 9 set) keeps every field but rmbgUri, which comes from the
     * argument. Mask 2047 keeps all eleven, and mask 0 builds the state from the arguments alone.
     * Each bit is tested on its own, so bits above 1024 have no effect, and bit 256 clear takes
     * the clearHistory argument even when the state already has it set.
     */
    companion object {
        /**
         * copy with defaults chosen by mask: bit n set keeps the state's own value of the n-th
         * field (in declaration order), bit n clear takes the argument.
         */
        @JvmStatic
        fun copy(
            state: UiState,
            progressLoading: ProgressLoading?,
            bitmapPath: String?,
            maskPath: String?,
            editingBitmap: Bitmap?,
            maskBitmap: Bitmap?,
            editingBitmapPath: String?,
            maskBitmapPath: String?,
            cropRect: Rect?,
            clearHistory: Boolean,
            pushHistory: Boolean,
            rmbgUri: Uri?,
            mask: Int,
        ): UiState = UiState(
            if (mask and 1 != 0) state.progressLoading else progressLoading,
            if (mask and 2 != 0) state.bitmapPath else bitmapPath,
            if (mask and 4 != 0) state.maskPath else maskPath,
            if (mask and 8 != 0) state.editingBitmap else editingBitmap,
            if (mask and 16 != 0) state.maskBitmap else maskBitmap,
            if (mask and 32 != 0) state.editingBitmapPath else editingBitmapPath,
            if (mask and 64 != 0) state.maskBitmapPath else maskBitmapPath,
            if (mask and 128 != 0) state.cropRect else cropRect,
            if (mask and 256 != 0) state.clearHistory else clearHistory,
            if (mask and 512 != 0) state.pushHistory else pushHistory,
            if (mask and 1024 != 0) state.rmbgUri else rmbgUri,
        )
    }
}
