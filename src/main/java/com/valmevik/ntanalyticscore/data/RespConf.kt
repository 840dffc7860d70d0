package com.valmevik.ntanalyticscore.data

/**
 * conf响应对象
 */
data class RespConf(
    val backList: String? = null,
    val index: String? = null,
)
