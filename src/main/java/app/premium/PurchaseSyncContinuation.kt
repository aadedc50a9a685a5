/*
 * Applies purchases paired with their subscription products to the view model. An empty list only
 * passes null to updateSubscriptionState. Otherwise the purchases go out through eventChannel2,
 * and resultLiveData gets a PRO Subscription built from the first pair's product. The last pair
 * then goes to updateSubscriptionState.
 */
package app.premium

import com.android.billingclient.api.Purchase
import jk.SubscriptionProduct
import premium.SubscriptionViewModel
import y7.FileUriHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PurchaseSyncContinuation(
    private val purchases: List<Pair<Purchase, SubscriptionProduct?>>,
    private val viewModel: SubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(purchases: List<Pair<Purchase, SubscriptionProduct?>>, viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : this(purchases, viewModel)
    /**
     * Matches the other secondary constructor, with the continuation in the middle position; both
     * ignore it.
     */
    constructor(purchases: List<Pair<Purchase, SubscriptionProduct?>>, continuation: Continuation<*>?, viewModel: SubscriptionViewModel) : this(purchases, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (purchases.isEmpty()) {
            viewModel.updateSubscriptionState(purchases.lastOrNull())
        } else {
            val purchaseList = purchases.map { it.first }.toList()
            viewModel.eventChannel2.send(purchaseList)
            // Only the first pair's product sets type and lifetime; a null product gives an empty
            // type.
            val type = purchases.first().second?.type ?: ""
            viewModel.resultLiveData.value = Subscription(
                plan = PlanType.PRO,
                type = type,
                isLifetime = FileUriHelper.orFalse(purchases.first().second?.isLifetime)
            )
            viewModel.updateSubscriptionState(purchases.last())
        }
    }
}
