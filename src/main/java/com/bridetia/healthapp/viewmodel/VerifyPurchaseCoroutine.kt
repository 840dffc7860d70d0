/*
 * Waits 500 ms, then calls verifyPurchase with the same order details.
 */
package com.bridetia.healthapp.viewmodel

import kotlinx.coroutines.delay

suspend fun PurchaseViewModel.verifyPurchaseAfterDelay(
    uid: Int,
    orderId: String,
    purchaseToken: String
) {
    delay(500)
    verifyPurchase(uid, orderId, purchaseToken)
}
