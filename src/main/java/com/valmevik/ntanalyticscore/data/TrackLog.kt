/*
 * Holds one tracking record as a data class, with each property defaulting to null or zero so a
 * record can be built empty and filled field by field; every field is a nullable string except
 * is_vip and the three fields marked with IgnoreAnnotation.
 */
package com.valmevik.ntanalyticscore.data

import com.valmevik.ntanalyticscore.utils.gson.IgnoreAnnotation

/**
 * Only behavior is read-only, so it is fixed when the record is built; the generated equals,
 * hashCode, copy and toString cover every constructor property, including the IgnoreAnnotation
 * fields, so records differing only in error counts are not equal.
 */
data class TrackLog(
    val behavior: String? = null,
    var appid: String? = null,
    var channel: String? = null, //渠道
    var app_version: String? = null,
    var time_before: String? = null, //毫秒
    var time_happen: String? = null,  //毫秒
    var system: String? = null, //操作系统
    var idFrom: String? = null, //imei等的来源
    var idfa: String? = null,
    var device: String? = null,
    var system_version: String? = null,
    var uid: String? = null,
    var sdk_version: String? = null,
    var imei: String? = null, //imei ntid
    var bai_du_imei: String? = null, //baidu imei
    var android_id: String? = null, //android id
    var oaid: String? = null, //OAID
    var ua: String? = null,
    var is_vip: Int = 0, //是否VIP
    //广告
    var ztid: String? = null, //唯一id
    var aaid: String? = null, //广告id
    var local_oaid: String? = null, //自生OAID
    var ipv6: String? = null,  //ipv6
    var clickIdType: String? = null,
    var zt: String? = null,
    //source_platform端侧平台渠道来源
    //th_platform_id 外部平台id
    //th_adid   外部平台广告ID
    //device_id_step  设备标识生成步骤
    var device_id_step: String? = null,
    var source_platform: String? = null,
    var th_platform_id: String? = null,
    var th_adid: String? = null,
    @IgnoreAnnotation
    var reqErrorCount: Int = 0, //埋点失败计数
    @IgnoreAnnotation
    var codeErrorCount: Int = 0, //协议码错误计数
    @IgnoreAnnotation
    var time_happen_refer: Long = 0L
)
