/*
 * Queries purchases through the repository's billing client on the IO dispatcher and returns
 * whatever m_2 completes the deferred wrapped in b_2, with no check of its code. With no client,
 * it returns null at once.
 */
package app.billing

import com.android.billingclient.api.b_2
import com.android.billingclient.api.m_2
import com.android.billingclient.api.r_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.w_2
import com.android.billingclient.api.z_2
import concurrent.EditorMenuUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.valvotec.repository.SubscriptionRepository

class PurchaseQuery(
    private val repository: SubscriptionRepository,
    private val purchasesResponseListener: r_2
) {
    suspend fun query(): m_2? = withContext(Dispatchers.IO) {
        val billingClient = repository.billingClient ?: return@withContext null
        val deferred = EditorMenuUtils.completableDeferred<m_2>()
        val purchaseResult = b_2(deferred)
        when {
            // Conditions are tested in order: a false a() completes with z_2.l, then a false p
            // completes with z_2.q. e runs only when both pass, and if it returns non-null,
            // completion is left to the w_2 and u_2 objects it receives.
            !billingClient.a() -> {
                purchaseResult.b(z_2.l, ArrayList())
            }

            !billingClient.p -> {
                purchaseResult.b(z_2.q, ArrayList())
            }

            // No task was returned: report the client's current result
            billingClient.e(
                w_2(
                    billingClient,
                    purchasesResponseListener,
                    purchaseResult,
                    2
                ),
                30000L,
                u_2(purchaseResult, 2),
                billingClient.b()
            ) == null -> {
                purchaseResult.b(
                    billingClient.d(),
                    ArrayList()
                )
            }
        }
        deferred.await()
    }

}
