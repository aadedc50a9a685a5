/*
 * Connects the repository and, only when connect() returns true, launches status sync and purchase
 * sync on repository.scope without awaiting them. Any thrown error is logged rather than rethrown.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import ixvelio.app.valvotec.repository.SubscriptionRepository

class RefreshSubscriptionsJob(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val isReady = repository.connect()
            if (isReady) {
                repository.scope.launch { SubscriptionStatusSync(repository).invoke() }
                repository.scope.launch { PurchaseSyncFlow(repository).invoke() }
            }
        } catch (e: Throwable) {
            AppLogger.logError(e)
        }
    }
}
