/*
 * Holds membership timing fields; subscribe_type falls back to 0 when omitted.
 */
package com.bridetia.healthapp.entity

data class VipInfo(
    val on_trial: Int,
    val vip_expired_at: Long,
    val remaining_time: Long,
    val subscribe_type: Int=0
)
