package results

/**
 * A call that failed: code 1400 for an unusable answer, 1500 for a timeout or refused connection,
 * 1600 for no network or a TLS failure, 0 for anything else; httpCode and retryAfter (seconds)
 * come from the answer when there was one.
 */
class ErrorResult(
    @JvmField val code: Int,
    @JvmField val exception: Throwable,
    @JvmField val httpCode: Int?,
    @JvmField val retryAfter: Long?
)
