/*
 * Delegates subscription status syncing to the repository's static sync routine for this
 * repository.
 */
package app.billing

import ixvelio.app.valvotec.repository.SubscriptionRepository

class SubscriptionStatusSync(private val repository: SubscriptionRepository) {
    suspend operator fun invoke() {
        SubscriptionRepository.syncStatus(repository)
    }
}
