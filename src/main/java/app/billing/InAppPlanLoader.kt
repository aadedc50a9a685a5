/*
 * Requests INAPP product details for plans where isInApp holds; a null productId is sent as an
 * empty string and a null plan list as empty.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import ixvelio.app.valvotec.data.PremiumPlan
import ixvelio.app.valvotec.repository.SubscriptionRepository

class InAppPlanLoader(
    private val repository: SubscriptionRepository
) {
    suspend fun load() = repository.queryProductDetails(
        BillingClient.ProductType.INAPP,
        repository.appConfig.premiumPlans.orEmpty().filter(PremiumPlan::isInApp).map { it.productId ?: "" }
    )
}
