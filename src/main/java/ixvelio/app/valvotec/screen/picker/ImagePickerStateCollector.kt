/*
 * Feeds each picker UI state to an AlbumStateCollector while the activity is started;
 * repeatOnLifecycle restarts collection on every return to STARTED, and collectLatest cancels
 * handling of an older state once a newer one arrives.
 */
package ixvelio.app.valvotec.screen.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Mirrors the picker view model's uiState into AlbumStateCollector while the activity is started.
 */
class ImagePickerStateCollector(
    private val activity: ImagePickerActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The cast lets the collector act as the collectLatest action.
            @Suppress("UNCHECKED_CAST")
            activity.getViewModel().uiState.collectLatest(AlbumStateCollector(activity, null) as suspend (Any?) -> Unit)
        }
    }
}
