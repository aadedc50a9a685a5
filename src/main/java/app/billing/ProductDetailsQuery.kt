/*
 * Asks the repository's billing client for product details of one type on the IO dispatcher,
 * suspending until the deferred wrapped in b_2 completes. The branches below complete it directly:
 * with z_2.l when a() is false, with z_2.g for an empty type, or with d() when e returns null.
 * Otherwise, completion is left to the w_2 and u_2 objects passed to e.
 */
package app.billing

import android.text.TextUtils
import com.android.billingclient.api.b_2
import com.android.billingclient.api.n_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.w_2
import com.android.billingclient.api.z_2
import concurrent.EditorMenuUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playbilling.BillingLists
import ixvelio.app.valvotec.repository.SubscriptionRepository

class ProductDetailsQuery(
    private val productType: String?,
    private val repository: SubscriptionRepository,
) {
    suspend fun query() = withContext(Dispatchers.IO) {
        // A null type throws IllegalArgumentException before the client is touched, while an empty
        // string is reported through z_2.g.
        requireNotNull(productType) { "Product type must be set" }
        val productsResult = repository.billingClient?.let {
            val deferred = EditorMenuUtils.completableDeferred<n_2>()
            val detailsResult = b_2(deferred)
            when {
                !it.a() -> {
                    detailsResult.c(
                        z_2.l,
                        BillingLists.EMPTY
                    )
                }

                TextUtils.isEmpty(productType) -> {
                    detailsResult.c(
                        z_2.g,
                        BillingLists.EMPTY
                    )
                }

                else -> {
                    val showProductDetails = w_2(
                        it,
                        productType,
                        detailsResult,
                        0
                    )
                    val timeoutTask = u_2(detailsResult, 1)
                    // No task was returned: report the client's current result
                    it.e(
                        showProductDetails, 30000L, timeoutTask, it.b()
                    ) ?: detailsResult.c(it.d(), BillingLists.EMPTY)
                }
            }
            deferred.await()
        }
        // Returns list b only when productsResult.a.a is 0; any other code, or a null billing
        // client, gives null.
        productsResult?.b?.takeIf { productsResult.a.a == 0 }
    }
}
