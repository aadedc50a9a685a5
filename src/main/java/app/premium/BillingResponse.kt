package app.premium

/** The outcome of a purchase, as the premium screens receive it. */
sealed class BillingResponse {
    data class Success<T>(val data: T) : BillingResponse()

    /**
     * A single object, matched with is or ==; it carries nothing.
     */
    object Cancelled : BillingResponse()

    data class Error(val message: String) : BillingResponse()
}
