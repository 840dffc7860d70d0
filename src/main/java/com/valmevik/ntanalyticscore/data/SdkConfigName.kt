package com.valmevik.ntanalyticscore.data

/**
 * 用途描述：SDK的配置的名字
 */
enum class SdkConfigName {

    /**
     * 黑名单
     */
    BACK_LIST,

    /**
     * 发送sdk的时间频率的配置
     */
    INDEX
}
