/*
 * Immutable order record holding a fee, several integer ids and codes, and a string order_id.
 */
package com.bridetia.healthapp.entity

data class OrderEntity(
    val id: Int,
    val fee: Int,
    val goods_id: Int,
    val goods_type: Int,
    val order_id: String,
    val pay_type: Int,
    val status: Int,
    val type: Int,
    val uid: Int
)
