/*
 * Fetches purchases of the "inapp" kind through the repository's shared fetch routine.
 */
package app.billing

import ixvelio.app.valvotec.repository.SubscriptionRepository

class InAppPurchaseQuery(private val repository: SubscriptionRepository) {
    suspend operator fun invoke() = SubscriptionRepository.fetchPurchases("inapp", repository)
}
