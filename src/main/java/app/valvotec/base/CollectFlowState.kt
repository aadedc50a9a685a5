package app.valvotec.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the given [Flow] and processes each emission with the provided [block].
 */
suspend fun <T> Flow<T>.CollectFlowState(block: (T) -> Unit) {
    // collectLatest cancels a running block when a newer value arrives, so block may not finish
    // per emission.
    collectLatest { block(it) }
}
