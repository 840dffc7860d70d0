package com.valmevik.ntanalyticscore.data

/**
 * 用途描述：sdk配置的信息
 */
data class SdkConfigInfo(
    //sdk的开关
    var enable: String? = null,
    //网络异常时获取配置的时间间隔
    val network_error: String? = null,
    //服务器返回异常时获取配置的时间间隔
    val server_error: String? = null,
    //成功返回时获取配置的时间间隔
    val validity_time: String? = null,
    //清除本地缓存数据的时间间隔
    val clean: String? = null,
)
