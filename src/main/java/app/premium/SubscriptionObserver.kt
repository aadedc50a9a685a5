/*
 * Mirrors the repository's isProcessing flag into the view model's loadingState: true emits
 * ShowLoading and false emits HideLoading. PremiumPlanScreen reads that state to ignore back
 * presses while processing. As with the other coroutine bodies here, the scope is unused and
 * invoke() suspends while the flag is collected.
 */
package app.premium

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.valvotec.repository.SubscriptionRepository
import premium.SubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubscriptionObserver(
    private val subscriptionRepository: SubscriptionRepository,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(subscriptionRepository: SubscriptionRepository, viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : this(subscriptionRepository, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // collectLatest cancels an emit still suspended when a newer flag arrives, so the most
        // recent processing state is the one that lands.
        subscriptionRepository.isProcessing
            .collectLatest { isProcessing ->
                if (isProcessing) {
                    viewModel.loadingState.emit(LoadingState.ShowLoading)
                } else {
                    viewModel.loadingState.emit(LoadingState.HideLoading)
                }
            }
    }
}
