/*
 * Holds a user's profile as a data class, with addr, token, data_version, email and pusher_id
 * nullable and membership state nested in vip_info.
 */
package com.bridetia.healthapp.entity

data class UserInfoEntity(
    val addr: String?,
    val avatar: String,
    val country: String,
    val data_url: String,
    val id: Int,
    val number: String,
    val language: String,
    val nickname: String,
    val pet: LoginPetEntity,
    val platform: Int,
    val reg_at: Int,
    val sex: Int,
    val token: String?,
    val data_version: Int?,
    val email: String?,
    val identity_type: Int,
    val pusher_id: String?,
    val vip_info: VipInfo
)
