/*
 * Emits the given purchases to repository.purchases, substituting an empty list for null so
 * collectors always receive a list.
 */
package app.billing

import com.android.billingclient.api.Purchase
import ixvelio.app.valvotec.repository.SubscriptionRepository

class UpdatePurchaseStateJob(
    private val repository: SubscriptionRepository,
    private val purchases: List<Purchase>?
) {
    suspend operator fun invoke() {
        val list = purchases ?: emptyList()
        repository.purchases.emit(list)
    }
}
