package ib

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Shared helpers (shrunk into one object).
 */
object EditorMenuUtils {
    /** The state's values once it has been loaded: null (not loaded yet) is skipped. */
    @JvmStatic
    fun <T : Any> asFlow(state: StateFlow<T?>): Flow<T> = state.filterNotNull()

    /** The first value of the flow; suspends until there is one. */
    @JvmStatic
    suspend fun <T> await(flow: Flow<T>): T = flow.first()
}
