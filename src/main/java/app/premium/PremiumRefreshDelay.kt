package app.premium

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import premium.SubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PremiumRefreshDelay(
    private val delayMillis: Long,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(delayMillis: Long, viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : this(delayMillis, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The wait happens before both refreshes, so callers should not expect an immediate state
        // update.
        delay(delayMillis)

        // Use the ViewModel's viewModelScope to launch the refresh coroutine
        viewModel.viewModelScope.launch(block = PremiumRefreshCoroutine(viewModel))

        // This runs right away and does not wait for the coroutine launched above to finish.
        viewModel.refreshState()
    }
}
