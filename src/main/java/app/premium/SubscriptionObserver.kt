package app.premium

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.valvotec.repository.SubscriptionRepository

class SubscriptionObserver(
    private val subscriptionRepository: SubscriptionRepository,
    private val viewModel: SubscriptionViewModel
) {
    /**
     * Mirrors the repository's processing flag into the loading state. This suspends for as long
     * as the flow runs.
     */
    suspend operator fun invoke() {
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
