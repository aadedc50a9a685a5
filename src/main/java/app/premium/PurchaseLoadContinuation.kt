/*
 * Checks the repository's purchases once when launched. It shows the loading state, waits for the
 * purchase list and hides the loading state. If any purchase is completed, it forwards the list
 * through eventChannel2.
 */
package app.premium

import com.android.billingclient.api.Purchase
import ib.EditorMenuUtils
import premium.SubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PurchaseLoadContinuation(private val viewModel: SubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadingState.emit(LoadingState.ShowLoading)
        val purchases =
            EditorMenuUtils.await(EditorMenuUtils.asFlow(viewModel.subscriptionRepository.purchases))
        // A null list returns here, before HideLoading is emitted.
        purchases ?: return
        // Only completed purchases count; pending ones are ignored
        val hasActivePurchases = purchases.any {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        viewModel.loadingState.emit(LoadingState.HideLoading)
        if (hasActivePurchases) {
            // The whole list is sent, pending purchases included, once at least one is PURCHASED.
            viewModel.eventChannel2.send(purchases)
        }
    }
}
