package app.valvotec.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the subscription status off the main thread and publishes it.
 */
suspend fun SubscriptionViewModel.SyncSubscriptionState() {
    // The repository read runs on the IO dispatcher, so the caller may be on the main thread.
    val status = withContext(Dispatchers.IO) {
        LoadSubscriptionState()
    }
    subscriptionState.update { status }
}
