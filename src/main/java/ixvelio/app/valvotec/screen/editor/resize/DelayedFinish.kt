package ixvelio.app.valvotec.screen.editor.resize

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Closes the screen after two seconds.
internal suspend fun ResizeActivity.delayedFinish() {
    // Cancelling the calling coroutine during the delay skips the finish.
    delay(2000)
    finish()
}

/**
 * The delayed finish as a coroutine block, for launching from Java; the continuation argument is
 * unused, as the coroutine machinery supplies its own.
 */
internal class DelayedFinish(
    private val activity: ResizeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.delayedFinish()
    }
}
