package app.editor.layer

import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The editor's save job: renders the layers at the template's size and saves the image to the
 * gallery.
 */
internal class SaveImageJob(
    private val activity: LayerEditorActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the save is finished. scope is not used.
        activity.SaveDrawingToGallerySuspend()
    }
}
