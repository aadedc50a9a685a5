package ixvelio.app.valvotec.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One plan of the remote config's plan list: the store product to sell and how to present it.
 */
@Keep
data class PremiumPlan(
    @SerializedName("product_id")
    val productId: String?,
    /** "subs" for a subscription, "inapp" for a one-time (lifetime) product. */
    @SerializedName("product_type")
    val productType: String?,
    /** Highlighted as the best offer. */
    @SerializedName("is_best")
    val isBest: Boolean?,
    /** Listed on the plan screen unless false. */
    @SerializedName("show")
    private val showValue: Boolean? = null,
    /** For a one-time product: the discount as a fraction, e.g. "0.25". */
    @SerializedName("discount")
    val discount: String?,
    /** Position on the plan screen, smallest first; plans without one come last. */
    @SerializedName("order")
    val order: Int? = null,
) {
    /**
     * Only an explicit false hides the plan; a missing show field counts as shown.
     */
    val show: Boolean get() = showValue != false

    /**
     * A plan without a product type counts as a subscription; only "inapp" is one-time.
     */
    fun isSubscription(): Boolean = productType == null || productType == "subs"

    fun isInApp(): Boolean = productType == "inapp"
}
