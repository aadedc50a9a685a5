package app.editor.layer

import android.content.Intent
import android.graphics.Bitmap
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The editor's resize action: draws the layers (without the background) into a preview image in
 * the cache folder and opens the resize screen with the canvas ratio, the background and that
 * preview. A preview that can't be written opens nothing.
 */
internal class LaunchResizeJob(
    private val activity: LayerEditorActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preview = activity.getPreviewView().layerContainerView.renderBitmap()
        // The fixed name gives resize_preview.png, so each resize overwrites the previous preview.
        val uri = activity.getViewModel().imageStorage.saveBitmap(preview, "resize_preview", Bitmap.CompressFormat.PNG) ?: return
        val data = ResizeActivity.ResizeData(activity.aspectRatio, activity.getBackgroundItemWithTransform(), uri)
        // The data goes under the "data" extra, which is the key ResizeActivity has to read.
        activity.resizeLauncher.launch(Intent(activity, ResizeActivity::class.java).putExtra("data", data))
    }
}
