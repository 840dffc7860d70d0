package com.belberen.billing.repository

import com.android.billingclient.api.BillingResponseCode
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Asks the store for the details of the repository's products. */
class FetchProductsTask(private val repository: BillingRepository) {

    /** Every product asked for, one query per product type. */
    suspend fun run() {
        repository.inAppSubsProducts.map { it.first }.distinct().forEach { fetch(it) }
    }

    suspend fun fetch(productType: String) {
        val products = repository.inAppSubsProducts.filter { it.first == productType }.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.second).setProductType(productType).build()
        }
        if (products.isEmpty() || !repository.billingClient.isReady) return
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        val details = suspendCancellableCoroutine { cont ->
            repository.billingClient.queryProductDetailsAsync(params) { result, list ->
                cont.resume(if (result.responseCode == BillingResponseCode.OK) list else emptyList())
            }
        }
        repository.productDetails.value = repository.productDetails.value.orEmpty().filter { it.productType != productType } + details
    }
}
