/*
 * Queries subscription and in-app purchases concurrently and saves their combined list through the
 * repository.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ixvelio.app.valvotec.repository.SubscriptionRepository

class PurchaseSync(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Null results are dropped; if both queries return null, nothing is saved.
        listOf(
            scope.async { SubscriptionPurchaseQuery(repository)() },
            scope.async { InAppPurchaseQuery(repository)() }
        ).awaitAll().filterNotNull().takeIf(List<*>::isNotEmpty)?.let { repository.savePurchases(it.flatten()) }
    }
}
