/*
 * Verifies store purchases with the server and holds purchase results in LiveData fields. On
 * success, verifyPurchase sets successLiveData to the returned VIP info. A rejected response or
 * any thrown error goes to scheduleRetry, which relaunches verifyPurchase in viewModelScope, so
 * the two methods form a loop bounded by retryCount.
 */
package com.bridetia.healthapp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.valmevik.ntanalyticscore.AnalyticsSdk
import kotlinx.coroutines.launch
import network.NetworkUtil as JourneyUtil
import com.bridetia.healthapp.entity.VipProductList as ApiState
import com.bridetia.healthapp.entity.OrderEntity as PurchaseState
import com.bridetia.healthapp.entity.VipInfo as SuccessEvent

class PurchaseViewModel(application: Application) : BaseViewModel(application) {
    var retryCount = 0
    val verifyStateLiveData = MutableLiveData<ApiState>()
    val purchaseStateLiveData = MutableLiveData<PurchaseState>()
    val notifyLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<SuccessEvent>()
    var notifyOnFailure = false
    /** Set when the store reported a purchase (the VIP info that follows thanks the user). */
    var isGoogleCallback = false

    fun loadProducts() {
        viewModelScope.launch { getVipProductList() }
    }

    suspend fun verifyPurchase(uid: Int, orderId: String, purchaseToken: String) {
        // When offline it returns without retrying or notifying, so verification simply stops.
        if (!JourneyUtil.isNetworkAvailable(AnalyticsSdk.app)) return
        try {
            val params = linkedMapOf<String, Any>(
                "uid" to uid, "order_id" to orderId, "purchase_token" to purchaseToken
            )
            val response = ApiClient.instance().service().verifyGooglePurchase(params.toLinkedHashMap())
            if (response.success()) {
                // A null data payload throws here and is caught below, so it is retried like a
                // rejected response.
                successLiveData.value = response.data!!
            } else {
                scheduleRetry(uid, orderId, purchaseToken)
            }
        } catch (e: Throwable) {
            scheduleRetry(uid, orderId, purchaseToken)
        }
    }

    // Retries verification up to three times, then notifies if requested.
    fun scheduleRetry(uid: Int, orderId: String, purchaseToken: String) {
        // retryCount values 0, 1 and 2 each launch one more attempt; at 3 the branch falls through
        // to the optional notification.
        if (retryCount <= 2) {
            viewModelScope.launch {
                verifyPurchase(uid, orderId, purchaseToken)
            }
            retryCount++
        } else if (notifyOnFailure) {
            notifyLiveData.value = "googleNotify"
        }
    }
}
