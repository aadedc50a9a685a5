/*
 * Runs album loading only while the activity is started: invoking it passes an AlbumLoadLauncher
 * for the stored album to repeatOnLifecycle, which starts it on each entry to STARTED and cancels
 * it when the activity drops below.
 */
package ixvelio.app.valvotec.screen.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import media.Album

/**
 * Runs AlbumLoadLauncher for the given album within the activity, while it is started.
 */
class ImagePickerLoadCollector(
    private val activity: ImagePickerActivity,
    private val item: Album,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast lets the launcher's function type serve as the scope-receiver block that
        // repeatOnLifecycle takes.
        @Suppress("UNCHECKED_CAST")
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, AlbumLoadLauncher(activity, item, null) as suspend CoroutineScope.() -> Unit)
    }
}
