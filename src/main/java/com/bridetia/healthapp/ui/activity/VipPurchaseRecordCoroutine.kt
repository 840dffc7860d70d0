package com.bridetia.healthapp.ui.activity

import com.android.billingclient.api.Purchase
import com.bridetia.healthapp.entity.toPurchaseEntity

private suspend fun VipPurchaseRecordCoroutine(
    activity: VipActivity,
    uid: Int,
    orderId: String,
    purchase: Purchase
) {
    activity.purchaseStore.save(
        activity.product?.let { productDetails ->
            productDetails.toPurchaseEntity(
                uid,
                orderId,
                purchase.b()
            )
        }
    )
    // 重置状态
    activity.purchaseViewModel.apply {
        tab = 0
        processing = false
    }
    activity.purchaseViewModel.submitPurchase(
        uid,
        orderId,
        purchase.b()
    )
}
