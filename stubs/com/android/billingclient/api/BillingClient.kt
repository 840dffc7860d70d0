// Stand-in for Google Play Billing (com.android.billingclient.api): there is no Play Store
// here, so it answers unpaid: connects, details each asked product with one plain offer at one
// price ($4.99), owns no purchases, and a purchase flow answers BILLING_UNAVAILABLE. Only a
// test's own call (addTestPurchase) sets a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import org.json.JSONObject

class BillingResult(val responseCode: Int, val debugMessage: String = "")

object BillingResponseCode {
    const val OK = 0
    const val USER_CANCELED = 1
    const val BILLING_UNAVAILABLE = 3
    const val ITEM_UNAVAILABLE = 4
    const val DEVELOPER_ERROR = 5
    const val SERVICE_DISCONNECTED = -1
}

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val products: List<String> get() = json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } } ?: emptyList()
    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val purchaseToken: String get() = json.optString("purchaseToken")
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    val purchaseState: Int get() = if (json.optInt("purchaseState", 0) == 4) 2 else 1
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)
    override fun toString() = "Purchase. Json: $originalJson"
}

class ProductDetails(val productId: String, val productType: String, val title: String, val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = null) {
    class SubscriptionOfferDetails(val pricingPhases: PricingPhases, val basePlanId: String = "", val offerToken: String = "")
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val priceAmountMicros: Long, val formattedPrice: String = "", val priceCurrencyCode: String = "")
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""; private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list = listOf<Product>()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams private constructor(
    val productDetailsParamsList: List<ProductDetailsParams>, val obfuscatedAccountId: String?, val obfuscatedProfileId: String?,
) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null; private var token: String? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun setOfferToken(token: String) = apply { this.token = token }
            fun build() = ProductDetailsParams(details, token)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list = listOf<ProductDetailsParams>(); private var account: String? = null; private var profile: String? = null
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun setObfuscatedAccountId(id: String) = apply { account = id }
        fun setObfuscatedProfileId(id: String) = apply { profile = id }
        fun build() = BillingFlowParams(list, account, profile)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

fun interface PurchasesUpdatedListener { fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) }
fun interface ProductDetailsResponseListener { fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>) }
fun interface PurchasesResponseListener { fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) }
fun interface AcknowledgePurchaseResponseListener { fun onAcknowledgePurchaseResponse(result: BillingResult) }
interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingClient private constructor(val context: Context, private val listener: PurchasesUpdatedListener?) {
    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() { isReady = false }

    private fun state(): BillingResult =
        if (isReady) BillingResult(BillingResponseCode.OK) else BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected")

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, l: ProductDetailsResponseListener) =
        l.onProductDetailsResponse(state(), if (!isReady) emptyList() else params.productList.map {
            val offer = ProductDetails.SubscriptionOfferDetails(ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(4_990_000, "$4.99", "USD"))), "base", "offer-${it.productId}")
            ProductDetails(it.productId, it.productType, it.productId, if (it.productType == ProductType.SUBS) listOf(offer) else null)
        })

    fun queryPurchasesAsync(params: QueryPurchasesParams, l: PurchasesResponseListener) {
        val owned = synchronized(testPurchases) { testPurchases.filter { (it.first == params.productType) }.map { it.second } }
        l.onQueryPurchasesResponse(state(), if (isReady) owned else emptyList())
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play Store is not available")
        listener?.onPurchasesUpdated(result, null)
        return result
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = l.onAcknowledgePurchaseResponse(
        if (!isReady) state() else if (synchronized(testPurchases) { testPurchases.any { it.second.purchaseToken == params.purchaseToken } })
            BillingResult(BillingResponseCode.OK) else BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "unknown purchase")
    )

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(context, listener)
    }

    object ProductType { const val INAPP = "inapp"; const val SUBS = "subs" }

    companion object {
        private val testPurchases = mutableListOf<Pair<String, Purchase>>()
        @JvmStatic fun newBuilder(context: Context) = Builder(context)

        /** For tests only: the one way a purchase comes to exist here. */
        @VisibleForTesting @JvmStatic
        fun addTestPurchase(productType: String, purchase: Purchase) { synchronized(testPurchases) { testPurchases.add(productType to purchase) } }
    }
}
