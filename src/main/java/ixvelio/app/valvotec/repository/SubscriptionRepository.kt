package ixvelio.app.valvotec.repository

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2
import androidx.lifecycle.lifecycleScope
import api.ApiService
import app.billing.AppConfig
import app.billing.LoadAllPlansJob
import app.billing.PremiumPlanLoader
import app.billing.PurchaseAcknowledgeSubmit
import app.billing.RefreshSubscriptionsJob
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.a_2
import com.android.billingclient.api.m_2
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import hi.k1_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.AppLogger
import model.SubscriptionProduct

/**
 * Handles the billing connection, purchase updates and subscription product details.
 */
class SubscriptionRepository(
    val context: Context,
    val appConfig: AppConfig,
    val apiService: ApiService
) : f_2, PurchasesUpdatedListener {

    /**
     * SupervisorJob keeps one failed launch, such as an acknowledgement, from cancelling the other
     * coroutines in this scope.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField
    var billingClient: a_2? = null
    /**
     * -1 means not computed yet. Any other value, including 0, is a cached result.
     */
    private var maxDiscountPercent: Int = -1

    /**
     * null means not loaded yet. Collectors can tell this apart from an empty purchase list.
     */
    val purchases = MutableStateFlow<List<Purchase>?>(null)
    val subscriptionDetails = MutableStateFlow<List<SubscriptionProduct>?>(null)
    val isProcessing = MutableStateFlow(false)
    val isReconnecting = k1_2(false)

    /** The same flag under the name the connection's result handler (BillingResultHandler) uses. */
    @JvmField
    val isConnecting: k1_2<Boolean> = isReconnecting

    /**
     * Runs in the owner's lifecycle scope, so both steps stop if that scope is cancelled. Product
     * details are loaded before purchases are queried.
     */
    override fun b(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            loadSubscriptionDetails()
            handlePurchases(fetchPurchases(BillingClient.ProductType.SUBS)?.purchasesList)
        }
    }

    override fun h(owner: LifecycleOwner) {
        // The client is dropped here, so the next startConnection builds a fresh one.
        if (this@SubscriptionRepository.isReady()) {
            billingClient?.endConnection()
            billingClient = null
        }
    }

    fun isReady(): Boolean = billingClient?.isReady == true

    fun isBillingReady(): Boolean = isReady()

    fun isConnected(): Boolean = isReady()

    /** The subscription plans the store lists, under the name the plan screen uses. */
    val products: MutableStateFlow<List<SubscriptionProduct>?> get() = subscriptionDetails

    /** Connects to the store; true when the client is ready. */
    suspend fun connect(): Boolean = startConnection() == true

    /** Loads the product details and purchases once connected, without waiting for them. */
    fun registerForUpdates() {
        scope.launch { refresh() }
    }

    /** Reconnects when needed, then reloads the product details and the purchases of both product types. */
    suspend fun refresh() = RefreshSubscriptionsJob(this)(scope)

    /** Publishes the purchases found by a purchase sync (subscriptions and one-time products together). */
    fun savePurchases(purchases: List<Purchase>) = handlePurchases(purchases)

    /** The product details of these products of the type (the plan loaders' query), sent as one result. */
    suspend fun querySkuDetails(productType: String, productIds: List<String>): m_2 =
        fetchProductDetails(productType, ArrayList(productIds)).let { m_2(it.billingResult, it.productDetailsList) }

    /** The legacy SKU details of these products of the type, where product details are not supported. */
    suspend fun queryProductDetails(productType: String, productIds: List<String>): SkuDetailsResult =
        fetchSkuDetails(productType, ArrayList(productIds))

    /** Reloads the plans' product details (SubscriptionContinuation's call). */
    suspend fun loadSubscriptions() = loadSubscriptionDetails()

    /** The subscription purchases (SubscriptionQueryCoroutine's call). */
    suspend fun querySubscriptions() = fetchPurchases(BillingClient.ProductType.SUBS)

    /** Reloads the purchases of both product types; the status is 1 when one of them is purchased, else 0. */
    suspend fun load(): Int {
        val purchases = listOfNotNull(fetchPurchases(BillingClient.ProductType.SUBS)?.purchasesList, fetchPurchases(BillingClient.ProductType.INAPP)?.purchasesList)
            .takeIf { it.isNotEmpty() }?.flatten()
        handlePurchases(purchases)
        return if (purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) 1 else 0
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        // 0 is BillingResponseCode.OK.
        if (billingResult.responseCode == 0) {
            handlePurchases(list)
        } else {
            val error = Throwable("onPurchasesUpdated: ${billingResult.responseCode} -- ${billingResult.debugMessage}")
            AppLogger.logError(error)

            // Log which product failed
            val failedPurchase = list?.let { it.firstOrNull() }
            // Logged as an empty string when the failed update carries no purchase or product.
            val productId = (failedPurchase?.products ?: emptyList()).firstOrNull() ?: ""

            // Log to analytics
            val params = Bundle()
            params.putAll(
                bundleOf(
                    "product_id" to productId,
                    "response_code" to billingResult.responseCode.toString()
                )
            )
            Firebase.analytics.logEvent("PREMIUM_PLAN_PURCHASED_FAILED", params)
        }
    }

    private fun handlePurchases(purchases: List<Purchase>?) {
        // Acknowledgement runs only for a non-null list that differs from the one already
        // published. A null or unchanged list is just republished.
        if (purchases != null && purchases != this@SubscriptionRepository.purchases.value) {
            scope.launch {
                purchases
                    .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                    .forEach { purchase ->
                        billingClient?.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        )?.takeIf { it.responseCode == BillingClient.BillingResponseCode.OK }
                            // An acknowledged purchase is reported to the backend under its first product id.
                            ?.let { scope.launch { PurchaseAcknowledgeSubmit(purchase.products.firstOrNull() ?: "", this@SubscriptionRepository)() } }
                    }
                // Published after every acknowledgement call has returned, so observers see the
                // list only once acknowledgement has been attempted.
                this@SubscriptionRepository.purchases.value = purchases
            }
        } else {
            scope.launch {
                this@SubscriptionRepository.purchases.value = purchases
            }
        }
    }

    suspend fun startConnection(): Boolean? {
        // Wait for a running connection attempt to finish first
        if (isReconnecting.value) {
            // Suspends until a running attempt clears the flag. This keeps two callers from
            // starting setup on the same client at once.
            isReconnecting.first { !it }
        }
        return suspendCancellableCoroutine { continuation ->
            val client = billingClient
            // A client that is disconnected but not CLOSED is reused rather than rebuilt.
            if (client == null || client.connectionState == BillingClient.ConnectionState.CLOSED) {
                billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build()
            }

            if (billingClient?.isReady == true) {
                continuation.resume(true)
            } else {
                // Set before startConnection so callers that arrive meanwhile wait at the check
                // above.
                isReconnecting.update { true }
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        isReconnecting.value = false
                        // This listener can fire again after later reconnects. The isActive check
                        // makes sure the continuation is resumed at most once.
                        if (continuation.isActive) {
                            continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // Clearing the flag releases waiting callers; this path does not resume
                        // the continuation.
                        isReconnecting.value = false
                    }
                })
            }
        }
    }

    private suspend fun loadSubscriptionDetails() {
        if (!isReady()) {
            // The result is ignored. If setup fails, the queries below return empty or null
            // results.
            startConnection()
        }
        val productDetailsSupported = billingClient
            ?.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
            ?.responseCode == BillingClient.BillingResponseCode.OK

        // Fall back to SkuDetails where ProductDetails isn't supported. Subscription plans are
        // queried as subscriptions and one-time (lifetime) plans as in-app products.
        val details = if (productDetailsSupported) {
            coroutineScope { LoadAllPlansJob(this@SubscriptionRepository)(this) }
        } else {
            coroutineScope { PremiumPlanLoader(this@SubscriptionRepository)(this) }
        }
        subscriptionDetails.update { details }
    }

    private suspend fun fetchProductDetails(productType: String, productIds: ArrayList<String>): ProductDetailsResult {
        if (productIds.isEmpty()) {
            // An empty list short-circuits the query and yields an empty result.
            return ProductDetailsResult(BillingResult(), emptyList())
        }
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(productType)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        return withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(params) ?: ProductDetailsResult(BillingResult(), emptyList())
        }
    }

    private suspend fun fetchPurchases(productType: String): PurchasesResult? {
        if (!isReady()) {
            startConnection()
        }
        return withContext(Dispatchers.IO) {
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(productType)
                    .build()
            )
        }
    }

    companion object {
        /** The purchases of one product type (the purchase sync's queries); null without a client. */
        suspend fun fetchPurchases(productType: String, repository: SubscriptionRepository): List<Purchase>? =
            repository.fetchPurchases(productType)?.purchasesList

        /** Reloads the plans' product details (the refresh's status sync). */
        suspend fun syncStatus(repository: SubscriptionRepository) = repository.loadSubscriptionDetails()
    }

    private suspend fun fetchSkuDetails(skuType: String, skuList: ArrayList<String>): SkuDetailsResult {
        if (skuList.isEmpty()) {
            return SkuDetailsResult(BillingResult(), emptyList())
        }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()
        return withContext(Dispatchers.Main) {
            billingClient?.querySkuDetails(params) ?: SkuDetailsResult(BillingResult(), emptyList())
        }
    }

    // ── Discount helpers ───────────────────────────

    /** Max discount % across the loaded subscription products (e.g. 50 for 50% off). Cached after first call. */
    suspend fun getMaxDiscountPercent(): Int {
        // A cached 0 is returned as well, so the result is computed at most once per instance.
        if (maxDiscountPercent != -1) return maxDiscountPercent
        val ids = AppConfig.premiumPlans.orEmpty()
            .map { it.productId.orEmpty() }
            .filter { it.isNotEmpty() }
        if (ids.isEmpty()) return 0.also { maxDiscountPercent = 0 }
        // Suspends until subscriptionDetails has been loaded at least once.
        val detailsList = subscriptionDetails.filter { it != null }.first()
            ?.filter { it.isDiscountable }
            .orEmpty()

        var maxDiscount = 0

        // Loop through each subscription detail to compare base vs discount price
        for (details in detailsList) {
            val basePrice = details.basePriceMicros
            // Discounted price, falling back to the SkuDetails price
            val discountedPrice = details.discountPricing?.b
                ?: details.skuDetails?.priceAmountMicros ?: 0L

            // Example: base 10_000_000 micros and discounted 7_500_000 micros give (2_500_000 /
            // 10_000_000) * 100 = 25. The value is truncated toward zero.
            val percent = (((basePrice - discountedPrice).toFloat() / details.basePriceMicros) * 100).toInt()
            // Negative percentages, where the discounted price is above the base price, never
            // replace the starting 0.
            if (percent > maxDiscount) maxDiscount = percent
        }

        return maxDiscount.also { maxDiscountPercent = it }
    }
}
