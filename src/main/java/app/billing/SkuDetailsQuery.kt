/*
 * Wraps the billing client's callback-based SKU details query as a suspend call, returning null
 * when the repository has no billing client.
 */
package app.billing

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.SkuDetailsResult
import kotlinx.coroutines.CompletableDeferred
import ixvelio.app.valvotec.repository.SubscriptionRepository

class SkuDetailsQuery(private val repository: SubscriptionRepository, private val params: SkuDetailsParams) {

    suspend operator fun invoke(): SkuDetailsResult? {
        val billingClient = repository.billingClient ?: return null
        // The listener completes this deferred, so the coroutine resumes once the callback fires;
        // if it never fires, the call never returns.
        val skusDetailsResponse = CompletableDeferred<SkuDetailsResult>()
        val listener = SkuDetailsResponseListener { billingResult, skuDetailsList ->
            skusDetailsResponse.complete(SkuDetailsResult(billingResult, skuDetailsList))
        }
        billingClient.querySkuDetailsAsync(params, listener)
        return skusDetailsResponse.await()
    }
}
