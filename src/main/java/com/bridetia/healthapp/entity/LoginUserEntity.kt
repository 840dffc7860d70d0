/*
 * Holds a user's nickname and integer sex; data class gives value-based equality.
 */
package com.bridetia.healthapp.entity

data class LoginUserEntity(
    val nickname: String, //用户昵称
    val sex: Int //用户性别
)
