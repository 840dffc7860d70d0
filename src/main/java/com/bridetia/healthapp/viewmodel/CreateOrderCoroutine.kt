/*
 * Creates an order from the purchase parameters plus the current tracking path from TrackManager.
 * On success with non-null data, it posts the result as an OrderEntity to purchaseStateLiveData. A
 * failed response posts nothing, and thrown exceptions reach the caller.
 */
package com.bridetia.healthapp.viewmodel

import network.ApiClient
import network.ApiService
import com.bridetia.healthapp.entity.OrderEntity
import com.bridetia.healthapp.manager.TrackManager

suspend fun PurchaseViewModel.createOrder(
    uid: Int,
    payType: Int,
    goodsType: Int,
    goodsId: Int,
    countryCode: String,
    currencyCode: String
) {
    val hashMap = linkedMapOf(
        "uid" to uid,
        "pay_type" to payType,
        "goods_type" to goodsType,
        "goods_id" to goodsId,
        "country_iso" to countryCode,
        "currency" to currencyCode,
        "from_path" to TrackManager.instance.get().value
    )
    val body = hashMap.requestBody()
    val it = ApiClient.instance.create<ApiService>().createOrder(body)
    when {
        it.success() -> {
            it.data?.let {
                purchaseStateLiveData.postValue(it as OrderEntity?)
            }
        }
        else -> {
        }
    }
}
