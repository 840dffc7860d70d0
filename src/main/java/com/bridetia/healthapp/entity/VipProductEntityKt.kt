/*
 * Builds purchase records from products.
 */
@file:JvmName("VipProductEntityKt")

package com.bridetia.healthapp.entity

import com.bridetia.healthapp.manager.CallbackRegistry

/**
 * Type 4 or 5 gets the subscription label; the list price is fee/(1-original_rate/100), so fee 80
 * at rate 20 gives 100.
 */
fun VipProductEntity.toPurchaseEntity(uid: Int, orderId: String, purchaseToken: String ) = PurchaseEntity(
    uid,orderId,purchaseToken,CallbackRegistry.instance.appType().first,name_zh,if(type==4||type==5)"订阅" else "",(fee/(1-original_rate/100f)).toInt(),fee,"Google"
)
