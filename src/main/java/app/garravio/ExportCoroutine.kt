package app.garravio

import okhttp3.RequestBody

/**
 * Returns the raw service result; retries and dispatcher choice are left to the caller.
 */
suspend fun CutoutViewModel.exportCoroutine(body: RequestBody) = apiService.removeBackgroundV2(body)
