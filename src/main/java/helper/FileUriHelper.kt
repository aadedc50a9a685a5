package helper

import api.ApiCallLambda
import bk.ApiResponse

/**
 * Shared helpers (shrunk into one object).
 */
object FileUriHelper {
    /** Runs the API call and answers SuccessResult or ErrorResult instead of throwing. */
    @JvmStatic
    suspend fun resolve(block: suspend () -> ApiResponse<*>): Any = ApiCallLambda(block)()
}
