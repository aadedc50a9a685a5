package app.valvotec.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given [Flow] and processes each item with [block]
 * whenever the lifecycle reaches [state].
 */
suspend fun <T> LifecycleOwner.CollectWhenStarted(
    state: Lifecycle.State,
    flow: Flow<T>,
    block: (T) -> Unit
) {
    // Collection stops when the lifecycle drops below state and restarts from scratch each time it
    // reaches state again.
    lifecycle.repeatOnLifecycle(state) {
        flow.CollectFlowState(block)
    }
}
