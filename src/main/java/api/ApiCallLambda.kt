/*
 * Runs a suspending API call and returns a result object instead of throwing: a successful
 * response with a non-null body gives SuccessResult, and any other response gives ErrorResult with
 * its HTTP code.
 */
package api

import bk.ApiResponse
import bk.body
import bk.raw
import results.ErrorResult
import results.SuccessResult
import logging.AppLogger

class ApiCallLambda(private val block: suspend () -> ApiResponse<*>) {

    suspend operator fun invoke(): Any {
        try {
            val res = block()
            val body = res.body
            return if (res.raw.isSuccessful && body != null) {
                SuccessResult(body)
            } else {
                ErrorResult(res.raw.code, Exception(res.raw.message), null, null)
            }
        } catch (e: Exception) {
            val logs = "end api call ${System.currentTimeMillis()}"
            val logger = AppLogger.log
            logger.tag("LogService")
            logger.e(logs)
            logger.e(e)
            // Code 0 marks a thrown exception rather than an HTTP status.
            return ErrorResult(0, e, null, null)
        }
    }
}
