package helper

import api.ApiCallLambda
import app.billing.PurchaseSync
import bk.ApiResponse
import kotlinx.coroutines.coroutineScope

/**
 * Shared helpers (shrunk into one object).
 */
object FileUriHelper {
    /** Runs the API call and answers SuccessResult or ErrorResult instead of throwing. */
    @JvmStatic
    suspend fun resolve(block: suspend () -> ApiResponse<*>): Any = ApiCallLambda(block)()

    /** Runs the purchase sync in a scope of its own, returning once both of its queries are done. */
    @JvmStatic
    suspend fun runScoped(sync: PurchaseSync) = coroutineScope { sync(this) }
}
