/*
 * Fetches purchases of the "subs" kind through the repository's shared fetch routine.
 */
package app.billing

import ixvelio.app.valvotec.repository.SubscriptionRepository

class SubscriptionPurchaseQuery(private val repository: SubscriptionRepository) {
    suspend operator fun invoke() = SubscriptionRepository.fetchPurchases("subs", repository)
}
