/*
 * Runs a suspending API call and maps each outcome to a SuccessResult or an ErrorResult with a
 * numeric code. Only a socket timeout is retried. HTTP failures carry the status code and any
 * numeric retry-after header. Host, SSL and connection exceptions return at once. The counter
 * advances only in the timeout branch, so at most two attempts are made.
 */
package api

import bk.ApiResponse
import bk.body
import bk.raw
import results.ErrorResult
import results.SuccessResult
import logging.AppLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

class RetryApiCall(private val block: suspend () -> ApiResponse<*>) {

    suspend operator fun invoke(): Any {
        var retryCount = 0
        // With maxRetry 1 the loop runs for retryCount 0 and 1, so a first timeout gets exactly
        // one more attempt.
        val maxRetry = 1
        while (retryCount <= maxRetry) {
            try {
                val res = block()
                val body = res.body
                return if (res.raw.isSuccessful && body != null) {
                    SuccessResult(body)
                } else if(!res.raw.isSuccessful) {
                    // toLongOrNull gives null for a missing or non-numeric header; "120" becomes
                    // 120, but a date value stays null.
                    val timeDelay = res.raw.headers["retry-after"]?.toLongOrNull()
                    val errorResult =
                            ErrorResult(
                                    1400,
                                    Exception(res.raw.message),
                                    res.raw.code,
                                    timeDelay
                            )
                    errorResult
                } else {
                    // Reached only when the status is successful but the body is null, so no
                    // status code or delay is passed.
                    ErrorResult(1400, Exception(res.raw.message), null, null)
                }
            } catch (e: UnknownHostException) {
                // no Internet connection
                AppLogger.log.w(e)
                return ErrorResult(1600, e, null, null)
            } catch (e: SSLException) {
                AppLogger.log.w(e)
                return ErrorResult(1600, e, null, null)
            } catch (e: ConnectException) {
                AppLogger.log.w(e)
                return ErrorResult(1500, e, null, null)
            } catch( time :SocketTimeoutException)
            {
                AppLogger.log.e(time)
                // The second timeout returns instead of incrementing, which ends the loop.
                if (retryCount == maxRetry) {
                    return ErrorResult(1500, time, null, null)
                } else {
                    // try the call once more
                    retryCount++
                }
            }
            catch (e: Exception) {
                AppLogger.log.e(e)
                return ErrorResult(1400, e, null, null)
            }
        }
        val exception = Exception("Unable to execute api call")
        AppLogger.log.e(exception)
        return ErrorResult(0, Exception("Unable to execute api call"), null, null)
    }
}
