/*
 * Queries SUBS details for the configured plans where isSubscription() holds. A null productId
 * becomes an empty string, and the repository result is returned unchanged.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import ixvelio.app.valvotec.repository.SubscriptionRepository

class LoadSubscriptionPlansJob(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(): Any? {
        return (AppConfig.premiumPlans ?: emptyList()).filter { it.isSubscription() }
            .map { plan -> plan.productId ?: "" }
            .let { ids -> repository.querySkuDetails(BillingClient.ProductType.SUBS, ids) }
    }
}
