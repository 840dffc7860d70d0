/*
 * Holds the optional VIP data parsed from a response's extra field.
 */
package com.bridetia.core.network.entity

data class ExtraEntry(
    val vip_info: VipInfo?
)
