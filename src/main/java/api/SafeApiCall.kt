package api

import bk.ApiResponse

/**
 * Runs the call through RetryApiCall: a SuccessResult, or an ErrorResult whose code EventViewModel
 * maps to a timeout, no connection or an unknown error.
 */
suspend fun safeApiCall(block: suspend () -> ApiResponse<*>): Any = RetryApiCall(block)()

/** The same call through RetryApiCall, under the name the cutout code uses. */
suspend fun retryApiCall(block: suspend () -> ApiResponse<*>): Any = RetryApiCall(block)()
