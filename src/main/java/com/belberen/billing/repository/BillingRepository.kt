package com.belberen.billing.repository

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Play Billing for the app: the client, its connection state, the products asked for
 * (type to id), their details and the purchases the store reports.
 */
abstract class BillingRepository(val context: Context) {
    val job: Job = SupervisorJob()
    val coroutineContext = Dispatchers.IO + job
    var connectionJob: Job? = null
    var queryJob: Job? = null

    val connectionState = MutableStateFlow(false)
    val inAppProducts = mutableListOf<String>()
    val inAppSubsProducts = mutableListOf<Pair<String, String>>()
    val pendingPurchaseTokens = mutableSetOf<String>()
    val purchases = mutableListOf<Purchase>()
    val productDetails = MutableStateFlow<List<ProductDetails>?>(null)  // null until the store answers

    /** The VIP screen's purchase handler ([com.bridetia.healthapp.ui.activity.VipActivityListener]), told of owned purchases. */
    var purchaseListener: Any? = null

    /** Told when a purchase flow fails: (ok, message). */
    var billingListener: ((Boolean, String) -> Unit)? = null

    val purchasesListener = PurchasesUpdatedListener { result, list -> onPurchasesUpdated(result, list.orEmpty()) }
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context).setListener(purchasesListener).enablePendingPurchases().build()
    }

    /** Connects; [onResult] gets (connected, message). A lost connection is set up again when [retry]. */
    suspend fun startConnection(onResult: ((Boolean, String) -> Unit)?, retry: Boolean): Boolean =
        suspendCancellableCoroutine { cont ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    val connected = result.responseCode == BillingResponseCode.OK
                    connectionState.value = connected
                    onResult?.invoke(connected, result.debugMessage)
                    if (cont.isActive) cont.resume(connected)
                }

                override fun onBillingServiceDisconnected() {
                    connectionState.value = false
                    if (retry) CoroutineScope(coroutineContext).launch { startConnection(onResult, false) }
                    if (cont.isActive) cont.resume(false)
                }
            })
        }

    /** Fetches the details of the asked products of [productType]; the subscriptions come after when [withoutSubs]. */
    fun fetchProducts(productType: String, withoutSubs: Boolean) {
        queryJob = CoroutineScope(coroutineContext).launch {
            FetchProductsTask(this@BillingRepository).fetch(productType)
            if (withoutSubs) FetchProductsTask(this@BillingRepository).fetch(BillingClient.ProductType.SUBS)
        }
    }

    /** Asks the store again for the purchases of [productType] (and the subscriptions when [withSubs]). */
    fun queryPurchases(productType: String, withSubs: Boolean) {
        CoroutineScope(coroutineContext).launch {
            QueryPurchasesTask(this@BillingRepository).query(productType)
            if (withSubs) QueryPurchasesTask(this@BillingRepository).query(BillingClient.ProductType.SUBS)
        }
    }

    open fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>) {
        Log.i("BillingManager", "onPurchasesUpdated: ${result.responseCode} ${result.debugMessage} $list")
        if (result.responseCode == BillingResponseCode.OK) synchronized(purchases) { purchases.addAll(list) }
    }
}
