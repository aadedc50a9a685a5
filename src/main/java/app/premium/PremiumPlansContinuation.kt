/*
 * Loads the plans for the premium screen. It reads the configured plans, keeps those marked to
 * show, orders them, and uses their product ids to filter and order the products the subscription
 * repository publishes. Progress and failure go out through the view model's loadingState, and the
 * chosen products land in uiState2.
 */
package app.premium

import f0.PlanComparator
import ib.EditorMenuUtils
import app.billing.AppConfig
import app.billing.ProductOrderComparator
import premium.SubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PremiumPlansContinuation(private val viewModel: SubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadingState.emit(LoadingState.ShowLoading)
        // A null plan list counts as empty, which ends in the error branch below.
        val premiumPlans = AppConfig.premiumPlans ?: emptyList()
        val filteredPlans = premiumPlans
            .filter { it.show }
            .sortedWith(PlanComparator(12))
        val productIds =
            filteredPlans.map { it.productId ?: "" }.filter { it.isNotEmpty() }.toList()
        // With no usable id, the spinner is hidden and an API error reported before billing is
        // touched.
        if (productIds.isEmpty()) {
            viewModel.loadingState.emit(LoadingState.HideLoading)
            viewModel.loadingState.emit(LoadingState.APIError)
            return
        }

        if (!viewModel.subscriptionRepository.isConnected()) {
            val querySuccess = viewModel.subscriptionRepository.connect()
            if (querySuccess) {
                viewModel.subscriptionRepository.registerForUpdates()
            } else {
                viewModel.loadingState.emit(LoadingState.HideLoading)
                viewModel.loadingState.emit(LoadingState.APIError)
            }
        }

        val products =
            EditorMenuUtils.await(EditorMenuUtils.asFlow(viewModel.subscriptionRepository.products))
        // A null product list is not treated as empty: it takes the else branch, where orEmpty
        // leaves uiState2 an empty list.
        if (products?.isEmpty() == true) {
            viewModel.loadingState.emit(LoadingState.APIError)
        } else {
            val uiProducts =
                products?.filter { productIds.contains(it.productId) }?.sortedWith(
                    ProductOrderComparator(productIds, 2)
                )
            viewModel.uiState2.value = uiProducts.orEmpty()
        }
        // Reached from both branches, so the spinner is hidden after either outcome.
        viewModel.loadingState.emit(LoadingState.HideLoading)
    }
}
