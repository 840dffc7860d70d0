package com.bridetia.healthapp.entity

/**
 * @param name 名称(Twitter、Facebook)
 * @param url 跳转链接
 * @describe 社区联系方式数据类
 */
data class SocialContactEntity(
    val name: String,
    val url: String,
    val status: Int
)
