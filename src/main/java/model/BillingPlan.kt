package model

import app.billing.AppConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.i_2
import com.android.billingclient.api.k_2
import com.android.billingclient.api.l_2
import ixvelio.app.valvotec.data.PremiumPlan
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One purchasable plan: the store's product details (or, where those are not supported, the legacy
 * SKU details). The callers know it as BillingPlan, SubscriptionProduct and PremiumPlan.
 *
 * For a subscription the base plan is the offer without an offer id, and its last pricing phase is
 * the recurring price. The selected offer is the first other offer (a free trial or an intro price),
 * else the base plan. In the selected offer a phase of price 0 is the free trial and a paid phase
 * before the recurring one is the discount.
 */
class BillingPlan(
    @JvmField val productDetails: l_2? = null,
    @JvmField val skuDetails: SkuDetails? = null
) {
    /** As the plan loaders make it (PlanItem): the config entry is found again by product id. */
    constructor(plan: PremiumPlan?, skuDetails: l_2) : this(productDetails = skuDetails)

    /**
     * The PremiumPlan argument is not kept; plan is found again by product id.
     */
    constructor(premiumPlan: PremiumPlan?, sku: SkuDetails) : this(skuDetails = sku)

    /**
     * No product details, or a null h, gives no offers and so no phases below.
     */
    private val offers: List<k_2> = productDetails?.h.orEmpty()
    /**
     * The first offer with a null c is the base; failing that, the first offer; null when there
     * are none.
     */
    private val baseOffer: k_2? = offers.firstOrNull { it.c == null } ?: offers.firstOrNull()

    /** The offer bought by the billing flow. */
    @JvmField
    val selectedOffer = MutableStateFlow(offers.firstOrNull { it !== baseOffer } ?: baseOffer)

    /**
     * Read on each access, so the phases follow whatever selectedOffer holds now.
     */
    private val selectedPhases: List<i_2> get() = selectedOffer.value?.d.orEmpty()

    /**
     * Product details win over SKU details; with neither, the id is empty. plan is looked up once,
     * from this id, when the object is built.
     */
    val productId: String
        get() = productDetails?.c ?: skuDetails?.a() ?: ""

    val id: String get() = productId

    /** The remote config's entry for this product, if it has one. */
    @JvmField
    val plan: PremiumPlan? = AppConfig.premiumPlans?.firstOrNull { it.productId == productId }

    val productType: String
        get() = productDetails?.d ?: skuDetails?.b() ?: ""

    /**
     * A product of neither type is neither a subscription nor lifetime.
     */
    val isSubscription: Boolean get() = productType == BillingClient.ProductType.SUBS

    /** A one-time product is bought once and kept for life. */
    @get:JvmName("getIsLifetime")
    val isLifetime: Boolean get() = productType == BillingClient.ProductType.INAPP

    val isOneTimePurchase: Boolean get() = isLifetime

    /** The plan's name, stored as the subscription type. */
    val subscriptionType: String
        get() = productDetails?.f?.takeIf { it.isNotEmpty() } ?: productDetails?.e ?: skuDetails?.title ?: ""

    val type: String get() = subscriptionType

    val title: String get() = subscriptionType

    /** The plan's label, e.g. "Monthly". */
    val periodLabel: String get() = subscriptionType

    /** The recurring price phase of the base plan. */
    val pricingPhase: i_2? get() = baseOffer?.d?.lastOrNull()

    /** The paid phase before the recurring one in the selected offer, if any. */
    val discountPhase: i_2?
        get() = selectedPhases.dropLast(1).firstOrNull { it.b > 0L }

    val discountPricing: i_2? get() = discountPhase

    /**
     * The last phase is left out, so a free final phase is never taken for a trial.
     */
    private val freeTrialPhase: i_2?
        get() = selectedPhases.dropLast(1).firstOrNull { it.b == 0L }

    /**
     * Either source counts; SKU details count when their trial period is non-empty.
     */
    val hasFreeTrial: Boolean
        get() = freeTrialPhase != null || !skuDetails?.freeTrialPeriod.isNullOrEmpty()

    /** ISO-8601 free trial period, "P0D" when there is none. */
    val freeTrialPeriod: String
        get() = freeTrialPhase?.d ?: skuDetails?.freeTrialPeriod?.takeIf { it.isNotEmpty() } ?: "P0D"

    /**
     * JvmName gives Java the getter hasDiscount() instead of getHasDiscount().
     */
    @get:JvmName("hasDiscount")
    val hasDiscount: Boolean
        get() = discountPhase != null || (skuDetails?.introductoryPriceAmountMicros ?: 0L) > 0L

    val isDiscountable: Boolean get() = hasDiscount

    /** ISO-8601 billing period of the recurring price; null for a one-time product. */
    val billingPeriod: String?
        get() = pricingPhase?.d ?: skuDetails?.subscriptionPeriod?.takeIf { it.isNotEmpty() }

    /** Full price in micros. */
    val basePriceMicros: Long
        get() = pricingPhase?.b ?: productDetails?.a()?.b ?: skuDetails?.priceAmountMicros ?: 0L

    /**
     * Micros are millionths of the price unit: 4990000 is 4.99.
     */
    val priceMicros: Long get() = basePriceMicros

    /** Full price, formatted. */
    val price: String
        get() = pricingPhase?.a ?: productDetails?.a()?.a ?: skuDetails?.price ?: ""

    val formattedPrice: String get() = price

    /** The price paid first: the discounted price when there is one. */
    val localizedPrice: String
        get() = discountPhase?.a ?: skuDetails?.introductoryPrice?.takeIf { it.isNotEmpty() } ?: price

    val discountFormattedPrice: String get() = localizedPrice

    /** How many times the discounted price is paid. */
    val paymentCount: Int
        get() = discountPhase?.e ?: skuDetails?.introductoryPriceCycles ?: 0

    val introCycleCount: Int get() = paymentCount

    /** ISO-8601 period of one discounted payment. */
    val periodUnit: String
        get() = discountPhase?.d ?: skuDetails?.introductoryPricePeriod?.takeIf { it.isNotEmpty() } ?: billingPeriod ?: "P0D"

    val introPeriod: String get() = periodUnit

    // The same values as functions, under the names the Java callers and the plan list use.

    fun productId(): String = productId

    /**
     * The property's getter is renamed getIsLifetime so it doesn't clash with this function's JVM
     * signature, isLifetime().
     */
    fun isLifetime(): Boolean = isLifetime

    fun hasFreeTrial(): Boolean = hasFreeTrial

    fun freeTrialPeriod(): String = freeTrialPeriod

    fun hasIntroOffer(): Boolean = hasDiscount

    fun basePrice(): String = price

    fun offerPrice(): String = localizedPrice

    fun billingPeriod(): String? = billingPeriod

    fun billingPeriodLabel(): String = periodLabel

    fun introCycleCount(): Int = introCycleCount

    fun introPeriod(): String = introPeriod

    override fun toString(): String = "BillingPlan(productId=$productId)"
}
