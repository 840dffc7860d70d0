/*
 * Wraps the membership product list in a single object.
 */
package com.bridetia.healthapp.entity

data class VipProductList(
    val list: List<VipProductEntity>
)
