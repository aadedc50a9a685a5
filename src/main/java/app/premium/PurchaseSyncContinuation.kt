package app.premium

import com.android.billingclient.api.Purchase
import jk.SubscriptionProduct
import y7.FileUriHelper

class PurchaseSyncContinuation(
    private val purchases: List<Pair<Purchase, SubscriptionProduct?>>,
    private val viewModel: SubscriptionViewModel
) {
    suspend operator fun invoke() {
        if (purchases.isEmpty()) {
            viewModel.updateSubscriptionState(purchases.last())
        } else {
            val purchaseList = purchases.map { it.first }.toList()
            viewModel.eventChannel2.send(purchaseList)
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
