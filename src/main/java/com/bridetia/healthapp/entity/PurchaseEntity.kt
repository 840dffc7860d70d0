package com.bridetia.healthapp.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param order_id 订单id
 * @param purchaseToken 订单号
 * @param from 平台
 * @param product_name 产品名称
 * @param product_original_price 原价
 * @param actually_price 现价
 * @param mode_of_payment 支付方式
 * @describe 购买后的实体类
 */
@Parcelize
data class PurchaseEntity(
    val uid: Int,
    val order_id: String,
    val purchaseToken: String,
    val from: String,
    val product_name: String,
    val product_type: String,
    val product_original_price: Int,
    val actually_price: Int,
    val mode_of_payment: String
) : Parcelable
