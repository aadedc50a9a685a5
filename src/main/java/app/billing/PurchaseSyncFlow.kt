/*
 * Runs the purchase sync in its own coroutine scope, returning only once both queries finish.
 */
package app.billing

import kotlinx.coroutines.coroutineScope
import ixvelio.app.valvotec.repository.SubscriptionRepository

class PurchaseSyncFlow(private val repository: SubscriptionRepository) {
    suspend operator fun invoke() {
        coroutineScope { PurchaseSync(repository)(this) }
    }
}
