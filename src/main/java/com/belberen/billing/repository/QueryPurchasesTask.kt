package com.belberen.billing.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Asks the store which purchases the user owns; those not yet acknowledged are pending. */
class QueryPurchasesTask(private val repository: BillingRepository) {

    suspend fun run() {
        query(BillingClient.ProductType.INAPP)
        query(BillingClient.ProductType.SUBS)
    }

    suspend fun query(productType: String): List<Purchase> {
        if (!repository.billingClient.isReady) return emptyList()
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        val owned = suspendCancellableCoroutine { cont ->
            repository.billingClient.queryPurchasesAsync(params) { result, list ->
                cont.resume(if (result.responseCode == BillingResponseCode.OK) list else emptyList())
            }
        }
        synchronized(repository.purchases) {
            repository.purchases.removeAll { p -> owned.any { it.purchaseToken == p.purchaseToken } }
            repository.purchases.addAll(owned)
        }
        owned.filter { !it.isAcknowledged }.forEach { repository.pendingPurchaseTokens.add(it.purchaseToken) }
        return owned
    }
}
