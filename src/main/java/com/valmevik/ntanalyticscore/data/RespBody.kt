package com.valmevik.ntanalyticscore.data

/**
 * 统一封装响应对象
 */
data class RespBody(
    val code: Int? = null,
    val message: String? = null,
    val data: RespData? = null,
)
