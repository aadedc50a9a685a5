/*
 * Acknowledges every purchase not yet marked acknowledged while repository.isProcessing is held.
 * The flag is first set by compare-and-set to whether any such purchase exists. Each token then
 * goes through PurchaseAcknowledge on k0_2.b. A single PurchaseSync runs if any acknowledgement
 * succeeded, then the flag is cleared and the full list is emitted to repository.purchases.
 */
package app.billing

import com.android.billingclient.api.Purchase
import ei.k0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.app.valvotec.repository.SubscriptionRepository
import helper.FileUriHelper

class AcknowledgePurchasesJob(
    private val repository: SubscriptionRepository,
    private val purchases: List<Purchase>
) {
    suspend operator fun invoke() {
        var syncNeeded = false
        var stateFlow = repository.isProcessing
        while (true) {
            val currentState = stateFlow.value
            // optBoolean defaults to true, so a purchase with no 'acknowledged' key counts as
            // already acknowledged.
            val hasUnacknowledged = purchases.any { it.c.optBoolean("acknowledged", true).not() }
            if (stateFlow.compareAndSet(currentState, hasUnacknowledged)) break
        }
        val unacknowledged = purchases.filter { it.c.optBoolean("acknowledged", true).not() }
        for (purchase in unacknowledged) {
            // Reads 'token' and falls back to 'purchaseToken' when that key is missing.
            val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
            val success = withContext(k0_2.b) { PurchaseAcknowledge(token, repository).invoke() }
            if (success) {
                syncNeeded = true
                val productId = purchase.a().firstOrNull() ?: ""
                // Launched without joining, so the submission may still be running after invoke
                // returns.
                repository.scope.launch(k0_2.b) { PurchaseAcknowledgeSubmit(productId, repository).invoke() }
            }
        }
        if (syncNeeded) {
            FileUriHelper.runScoped(PurchaseSync(repository))
        }
        while (true) {
            stateFlow = repository.isProcessing
            val currentVal = stateFlow.value
            if (stateFlow.compareAndSet(currentVal, false)) break
        }
        repository.purchases.emit(purchases)
    }
}
