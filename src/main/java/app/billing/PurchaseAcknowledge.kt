/*
 * Acknowledges a purchase by its token through the repository's billing client and reports whether
 * the billing service answered OK.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.acknowledgePurchase
import ixvelio.app.valvotec.repository.SubscriptionRepository

class PurchaseAcknowledge(private val purchaseToken: String?, private val repository: SubscriptionRepository) {
    suspend operator fun invoke(): Boolean {
        // Throws IllegalArgumentException on a null token, before any billing call.
        require(purchaseToken != null) { "Purchase token must be set" }
        return AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build().let { acknowledgePurchaseParams ->
            repository.billingClient?.acknowledgePurchase(acknowledgePurchaseParams)
        }.let {
            // A missing billing client yields null here, so the result is false.
            it != null && it.responseCode == BillingClient.BillingResponseCode.OK
        }
    }
}
