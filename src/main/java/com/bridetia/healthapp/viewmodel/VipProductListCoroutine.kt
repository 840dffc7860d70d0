/*
 * Requests the VIP product list with an empty parameter map and, on success with data, posts it as
 * a VipProductList to verifyStateLiveData. Failures post nothing.
 */
package com.bridetia.healthapp.viewmodel

import network.ApiClient
import network.ApiService
import com.bridetia.healthapp.entity.VipProductList

suspend fun PurchaseViewModel.getVipProductList() {
    val hashMap = LinkedHashMap<String, Any>()
    val body = hashMap.requestBody()
    val it = ApiClient.instance.create<ApiService>().getVipProducts(body)
    when {
        it.success() -> {
            it.data?.let {
                verifyStateLiveData.postValue(it as VipProductList?)
            }
        }
        else -> {
        }
    }
}
