/*
 * Builds a purchase entity from the activity's product and stores it on the activity. It then
 * resets the view model's retry state and asks it to verify by uid, order id and token.
 */
package com.bridetia.healthapp.ui.activity

import com.android.billingclient.api.Purchase
import com.bridetia.healthapp.entity.toPurchaseEntity

internal suspend fun VipPurchaseRecordCoroutine(
    activity: VipActivity,
    uid: Int,
    orderId: String,
    purchase: Purchase
) {
    // Set to null when activity.product is null, and verification below runs anyway.
    activity.purchaseEntity = (
        activity.product?.let { productDetails ->
            productDetails.toPurchaseEntity(
                uid,
                orderId,
                purchase.purchaseToken
            )
        }
    )
    // 重置状态
    activity.purchaseViewModel.apply {
        retryCount = 0
        notifyOnFailure = false
    }
    activity.purchaseViewModel.verifyPurchase(
        uid,
        orderId,
        purchase.purchaseToken
    )
}
