package com.bridetia.healthapp.entity

/**
 * Equality and copy() cover id, nickname and sex; sex accepts any Int.
 */
data class LoginPetEntity(
    val id: Int, //宠物id
    val nickname: String, //宠物昵称
    val sex: Int //宠物性别
)
