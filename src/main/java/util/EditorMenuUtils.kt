package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Shared helpers (shrunk into one object).
 */
object EditorMenuUtils {
    /** The first value of the flow; suspends until there is one. */
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}
