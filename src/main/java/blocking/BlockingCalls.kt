package blocking

import kotlinx.coroutines.CoroutineScope

/**
 * Runs suspend blocks from plain code.
 */
object BlockingCalls {
    /** runBlocking: runs the suspend block and blocks the calling thread until it returns. */
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
