/*
 * Calls refreshPremiumState on the view model whenever purchases or subscription details change.
 * Both repository sources are turned into flows by toFlow and combined, so once each has emitted,
 * every new value from either triggers a refresh. collectLatest cancels a refresh still suspended
 * when newer values arrive, and invoke() suspends for as long as collection runs.
 */
package app.premium

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import premium.SubscriptionViewModel

class PremiumRefreshCoroutine(
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val purchaseFlow = viewModel.subscriptionRepository.purchases.toFlow()
        val subscriptionDetailsFlow = viewModel.subscriptionRepository.subscriptionDetails.toFlow()

        combine(
            purchaseFlow,
            subscriptionDetailsFlow
        ) { purchases, subscriptionDetails ->
            Pair(purchases, subscriptionDetails)
        }.collectLatest { (purchases, subscriptionDetails) ->
            viewModel.refreshPremiumState()
        }
    }
}
