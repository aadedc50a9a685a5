/*
 * Fetches subscription and in-app product details concurrently in the given scope and pairs each
 * entry with its configured plan. Null results are dropped. Each remaining detail list is sorted
 * against AppConfig.premiumPlans, and the lists are flattened. When both results are present,
 * subscriptions come first because awaitAll keeps the order of the deferred list.
 */
package app.billing

import com.android.billingclient.api.l_2
import com.android.billingclient.api.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import model.PlanItem
import ixvelio.app.valvotec.repository.SubscriptionRepository

class LoadAllPlansJob(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(scope: CoroutineScope): List<PlanItem> {
        val deferred = listOf(
            scope.async { LoadSubscriptionPlansJob(repository).invoke() },
            scope.async { LoadInAppPlansJob(repository).invoke() }
        )
        val skuDetailsList = deferred.awaitAll().filterNotNull()
        val sortedSkuDetails = mutableListOf<List<l_2>>()
        for (sku in skuDetailsList) {
            val plans = AppConfig.premiumPlans ?: emptyList()
            val details = (sku as m_2).b ?: emptyList()
            // Order the product details the same way as the configured plans
            val sortedDetails = details.sortedWith(PlanOrderComparator(plans, 0))
            sortedSkuDetails.add(sortedDetails)
        }
        // plan is null when no configured plan has a productId equal to skuDetails.c.
        return sortedSkuDetails.flatten().map { skuDetails ->
            PlanItem(
                plan = AppConfig.premiumPlans?.find { it.productId == skuDetails.c },
                skuDetails = skuDetails
            )
        }
    }
}
