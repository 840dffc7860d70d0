/*
 * Builds the reporting service URLs once, when the object is first accessed. The base is the init
 * config's baseUrl when that is non-blank, otherwise one of two fixed hosts picked by
 * CommUtil.isOverseas; each endpoint is that base plus a fixed path.
 */
package com.valmevik.ntanalyticscore.data.net

import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.utils.CommUtil

object Api {
    private const val ZT_URL = "https://data.report.example"
    private const val ZT_URL_OV = "https://api.report-overseas.example"

    val BASE: String? =
        if (!AnalyticsSdk.initConfig.baseUrl.isNullOrBlank()) {
            AnalyticsSdk.initConfig.baseUrl
        } else {
            if (CommUtil.isOverseas) {
                ZT_URL_OV
            } else {
                ZT_URL
            }
        }

    /**
     * These interpolate BASE, so BASE must stay declared above them, because object properties
     * initialize in declaration order. The overseas flag still picks the report paths even when a
     * custom baseUrl is set.
     */
    private val BASE_API_OV = "$BASE/golang/report/overseas_device"
    private val API_MULTI_OV = "$BASE/golang/report/overseas_device_list"

    private val BASE_API_HOME = "$BASE/golang/report/device"
    private val API_MULTI_HOME = "$BASE/golang/report/device_list"

    val BASE_API: String = // 上报单条接口
        if (CommUtil.isOverseas) {
            BASE_API_OV
        } else {
            BASE_API_HOME
        }
    val API_MULTI: String = // 上报多条接口
        if (CommUtil.isOverseas) {
            API_MULTI_OV
        } else {
            API_MULTI_HOME
        }

    // 获取OAID密钥PEM的接口
    val API_OAID_PEM = "$BASE/golang/app/get_secret"

    // 获取SDK配置的接口
    val API_SDK_CONFIG = "$BASE/golang/sdk/conf"

    // 获取阿里云SLS Token的接口
    val API_ALI_TOKEN = "$BASE/golang/system/sls_token"

    // 获取时间戳的接口
    val API_SERVICE_TIME = "$BASE/timestamp"
}
