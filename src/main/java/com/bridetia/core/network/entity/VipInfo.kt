/*
 * Holds VIP expiry and remaining time, plus integer fields that default to 0.
 */
package com.bridetia.core.network.entity

data class VipInfo(
    val vip_expired_at:Long,
    val remaining_time:Long,
    val subscribe_type:Int=0,
    val ai_residue_degree:Int=0,
    val ai_dance_degree:Int=0,
    val on_trial:Int=0,
//    是否在使用时长中
)
