package ixvelio.app.valvotec.screen.editor.resize

import kotlinx.coroutines.delay

// Closes the screen after two seconds.
internal suspend fun ResizeActivity.delayedFinish() {
    // Cancelling the calling coroutine during the delay skips the finish.
    delay(2000)
    finish()
}
