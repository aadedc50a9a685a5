/*
 * Loads in-app and subscription SKU details concurrently, sorts each group with a comparator built
 * from the configured premium plans, then wraps every SKU in a plan item with its matching config
 * entry; in-app items come first because awaitAll keeps list order.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import model.PlanItem
import ixvelio.app.valvotec.repository.SubscriptionRepository

class PremiumPlanLoader(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(scope: CoroutineScope): List<PlanItem> {
        return listOf(
            scope.async { InAppPlanLoader(repository).load() },
            scope.async { SubscriptionPlanLoader(repository).load() }).awaitAll().filterNotNull()
            .map {
                // A missing config list sorts against an empty plan list instead of failing.
                val premiumPlans = repository.appConfig.premiumPlans ?: emptyList()
                return@map (it.skuDetailsList ?: listOf()).sortedWith(PremiumPlanComparator(premiumPlans, 1))
            }
            .flatten().map {
                // Null when no configured plan has this SKU's product id.
                val appConfigPlan = repository.appConfig.premiumPlans?.firstOrNull { premiumPlan -> premiumPlan.productId == it.sku }
                return@map PlanItem(premiumPlan = appConfigPlan, sku = it)
            }
    }
}
