/*
 * Holds the settings passed to AnalyticsSdk.init, which rejects a blank appId or appKey and
 * persists userId and isVip only when they are non-null.
 */
package com.valmevik.ntanalyticscore.config

import com.valmevik.ntanalyticscore.data.ChannelConfig

/**
 * JvmOverloads generates Java constructors that drop trailing defaults, so Java callers can pass
 * only appId, appKey and channel.
 */
data class AnalyticsInitConfig @JvmOverloads constructor(
    val appId: String,
    val appKey: String,
    val channel: ChannelConfig,
    var userId: String? = null,
    var isVip: Int? = null,
    var customChannel: String? = null,
    var baseUrl: String? = null,
    // 是否需要使用后台上报
    var isBackstageReport: Boolean = false,
    // 初始化时，是否需要获取oaid。
    var isInitOaid: Boolean = true,
    // 是否走渠道sdk上报逻辑
    var useChannelSdk: Boolean = true,
    // 是否使用本地的pem证书
    var useLocalPemContent: Boolean = false,
    // 是否拦截app列表
    var isInterceptAppList: Boolean = true,
)
