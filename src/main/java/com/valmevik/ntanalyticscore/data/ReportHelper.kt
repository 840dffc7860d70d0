/*
 * Builds analytics event records and uploads them, together with any cached events, to the report
 * endpoint. createTrackLog makes a TrackLog and fills its app and device fields once privacy
 * consent is recorded. appTrack then drains the CacheHelper queue, appends the new event, refills
 * every record and posts either one event or a batch. When the network, init or consent gates
 * fail, or SdkConfigManager has the endpoint switched off, events go to the cache instead.
 * Identifiers returned in a successful response are stored in DataStoreUtil for later records.
 */
package com.valmevik.ntanalyticscore.data

import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.config.SdkConfigManager
import com.valmevik.ntanalyticscore.data.net.Api
import com.valmevik.ntanalyticscore.data.net.OkHttpUtils
import com.valmevik.ntanalyticscore.deviceid.DeviceIDUtil
import com.valmevik.ntanalyticscore.deviceid.zt.BdDeviceIdUtils
import com.valmevik.ntanalyticscore.ext.ifNullOrBlankDo
import com.valmevik.ntanalyticscore.ext.isOAIDAvailable
import com.valmevik.ntanalyticscore.utils.AppUtils
import com.valmevik.ntanalyticscore.utils.CommUtil
import com.valmevik.ntanalyticscore.utils.DeviceUtils
import com.valmevik.ntanalyticscore.utils.GsonUtils
import com.valmevik.ntanalyticscore.utils.LogUtils
import com.valmevik.ntanalyticscore.utils.NetWorkUtils
import com.valmevik.ntanalyticscore.utils.TimeUtils

object ReportHelper {
    private const val TAG = "ReportHelper"

    /**
     * With cacheEnable false the cache is neither read nor written and the consent gate is
     * skipped; every local rejection reports fail(-1, ...), otherwise the callback follows the
     * network result.
     */
    fun appTrack(
        trackLog: TrackLog? = null,
        cacheEnable: Boolean = true,
        callback: CommonCallback<String>? = null,
    ) {
        LogUtils.d(
            TAG,
            "appTrack: trackLog = $trackLog, cacheEnable = $cacheEnable, " +
                    "isNetAvailable = ${NetWorkUtils.isNetAvailable}, " +
                    "AnalyticsSdk.isInit = ${AnalyticsSdk.isInit}, " +
                    "CommUtil.isPrivacyAgree() = ${CommUtil.isPrivacyAgree}, " +
                    "cacheEnable = $cacheEnable"
        )

        // Network and init must always hold, while consent is only required when caching is
        // enabled.
        if (NetWorkUtils.isNetAvailable && AnalyticsSdk.isInit && (CommUtil.isPrivacyAgree || !cacheEnable)) {
            LogUtils.d(TAG, "appTrack: 开始上报")
            // The cache is cleared as soon as non-empty data is taken from it, so these records
            // now live only in this list until something writes them back.
            var cacheLogForReport = if (cacheEnable) {
                CacheHelper.getCacheLogForReport()?.also {
                    if (it.isNotEmpty()) {
                        CacheHelper.clearReportEventCache()
                    }
                }
            } else {
                null
            }
            // An empty cache sends the new event alone; with neither, there is nothing to upload.
            if (cacheLogForReport.isNullOrEmpty()) {
                if (trackLog != null) {
                    cacheLogForReport = mutableListOf(trackLog)
                } else {
                    callback?.fail(-1, "上报数据为空")
                    return
                }
            } else if (trackLog != null) {
                // 添加本次数据，也在队列里一起上报
                cacheLogForReport.add(trackLog)
            }
            // 补充数据
            completeCacheData(cacheLogForReport)

            // Example: two cached events plus a new one give size 3, so the batch goes to
            // API_MULTI wrapped in ReqBody and gated by BACK_LIST; a single event goes to BASE_API
            // as a bare object, gated by INDEX.
            val isMultiData = cacheLogForReport.size > 1
            if (isMultiData && !SdkConfigManager.isApiEnable(SdkConfigName.BACK_LIST)
                || (!isMultiData && !SdkConfigManager.isApiEnable(SdkConfigName.INDEX))
            ) {
                LogUtils.d(TAG, "appTrack: 上报接口不可调用, isMultiData = $isMultiData")
                // The drained records are written back so they survive while the endpoint is
                // switched off.
                if (cacheEnable) {
                    CacheHelper.saveTrackLogs(cacheLogForReport)
                }
                callback?.fail(-1, "上报接口不可调用")
                return
            }

            val baseUrl = if (isMultiData) Api.API_MULTI else Api.BASE_API
            val json = if (isMultiData) {
                GsonUtils.toJsonForReport(ReqBody(cacheLogForReport))
            } else {
                GsonUtils.toJsonForReport(cacheLogForReport[0])
            }
            val header = if (isMultiData) {
                OkHttpUtils.createHeaders(cacheLogForReport)
            } else {
                OkHttpUtils.createHeaders(cacheLogForReport[0])
            }

            OkHttpUtils.doPost(
                baseUrl,
                json,
                header,
                object : CommonCallback<RespBody> {
                    override fun fail(code: Int, msg: String?) {
                        LogUtils.d(TAG, "appTrack: fail, isMultiData = $isMultiData, code = $code, msg = $msg")
                        // Transport failure is reported to CacheHelper as error type 1; this
                        // handler does not re-save the drained records.
                        if (cacheEnable) {
                            // 网络出错
                            CacheHelper.reportError(1)
                        }
                        callback?.fail(code, msg)
                    }

                    override fun success(t: RespBody?) {
                        LogUtils.d(TAG, "appTrack: success, isMultiData = $isMultiData")

                        // 存储nt_device_ztid
                        t?.data?.ztid?.let {
                            // A blank or "0" ztid is ignored, so a stored value is never replaced
                            // by an empty one; fillData reads it into later records.
                            if (it.isNotBlank() && it != "0") {
                                DataStoreUtil.saveValue("nt_device_ztid", it)
                            }
                        }

                        // 服务端返回的zt与本地不同时保存
                        t?.data?.zt?.let {
                            // A differing server zt goes under a separate update key;
                            // completeCacheData still stamps records with the local id.
                            val localsZt = BdDeviceIdUtils.getDeviceId(AnalyticsSdk.app)
                            if (it.isNotBlank() && it != localsZt) {
                                LogUtils.d(TAG, "appTrack: success, 修改zt")
                                DataStoreUtil.saveValue("nt_device_zt_update", it)
                            }
                        }
                        // A null body or non-zero code counts as error type 2, yet the caller's
                        // callback still receives success.
                        if (cacheEnable && (t == null || t.code != 0)) {
                            // 返回数据错误
                            CacheHelper.reportError(2)
                        }
                        callback?.success()
                    }
                }
            )
        } else {
            // 缓存数据
            if (cacheEnable && trackLog != null) {
                LogUtils.d(TAG, "appTrack: 缓存数据")
                // Only the new event is cached; already cached events stay where they are, and the
                // callback fails either way.
                CacheHelper.saveTrackLogs(mutableListOf(trackLog))
            }
            callback?.fail(-1, "没有缓存数据")
        }
    }

    /**
     * 创建TrackLog
     */
    fun createTrackLog(
        behavior: ReportBehavior,
        timeBefore: Long = TimeUtils.getAnalysisTime(),
        timeHappen: Long = TimeUtils.getAnalysisTime()
    ): TrackLog {
        // A zero timeBefore falls back to timeHappen so both fields match, which completeCacheData
        // uses to shift them together.
        val trackLog = TrackLog(
            time_before = (if (timeBefore == 0L) timeHappen else timeBefore).toString(),
            time_happen = timeHappen.toString(),
            behavior = behavior.toString()
        )
        // Without consent only times and behavior are set; completeCacheData fills the rest when
        // the record is sent.
        return if (CommUtil.isPrivacyAgree) fillData(trackLog) else trackLog
    }

    /**
     * Whether or not the server time fetch succeeds, flushes the cache through appTrack with no
     * new event, but only outside overseas mode and when the getImei value passes isOAIDAvailable.
     */
    fun getNetTimeAndReport() {
        LogUtils.d(TAG, "getNetTimeAndReport: ")
        TimeUtils.getServerTime(object : CommonCallback<String> {
            override fun fail(code: Int, msg: String?) {
                LogUtils.d(TAG, "getNetTimeAndReport: 网络时间获取失败")
                if (!CommUtil.isOverseas && AnalyticsSdk.deviceIdHelper.getImei().isOAIDAvailable()) {
                    appTrack()
                }
            }

            override fun success(t: String?) {
                LogUtils.d(TAG, "getNetTimeAndReport: 网络时间获取成功")
                if (!CommUtil.isOverseas && AnalyticsSdk.deviceIdHelper.getImei().isOAIDAvailable()) {
                    appTrack()
                }
            }
        })
    }

    /**
     * 补充数据
     */
    private fun completeCacheData(cacheLogs: List<TrackLog>) {
        // Every record gets the current zt and fresh device data, overwriting values from when it
        // was cached.
        cacheLogs.forEach {
            it.zt = BdDeviceIdUtils.getDeviceId(AnalyticsSdk.app).ifNullOrBlankDo(null)
            // Needs both a reference time and a non-zero offset. Example: refer 1,000,000 plus
            // diff 2,000, divided by 1000, gives happenTime 1002; if getAnalysisTime returns 1100
            // the gap is 98, inside 0..172800 (48 hours), so time_happen becomes 1002.
            if (it.time_happen_refer != 0L && TimeUtils.getTimeDiff() != 0L) {
                val happenTime = (it.time_happen_refer + TimeUtils.getTimeDiff()) / 1000
                val diffTime = TimeUtils.getAnalysisTime() - happenTime
                LogUtils.d(TAG, "completeCacheData: diffTime = $diffTime")
                if (diffTime in 0..(48 * 60 * 60)) {
                    LogUtils.d(TAG, "completeCacheData: 事件发生时间修正")
                    // time_before moves only when it equalled time_happen, keeping a distinct
                    // start time intact.
                    if (it.time_before == it.time_happen) {
                        it.time_before = happenTime.toString()
                    }
                    it.time_happen = happenTime.toString()
                }
            }
            fillData(it)
        }
    }

    /**
     * Mutates and returns the same TrackLog; each string source passes through
     * ifNullOrBlankDo(null), while is_vip and sdk_version are copied as they are.
     */
    private fun fillData(it: TrackLog): TrackLog {
        it.appid = DataStoreUtil.getString("NT_ANALYTICS_APPID").ifNullOrBlankDo(null)

        it.channel = DataStoreUtil.getString("NT_ANALYTICS_CHANNEL").ifNullOrBlankDo(null)

        it.app_version = AppUtils.appVersion.ifNullOrBlankDo(null)

        it.system = DeviceUtils.systemName.ifNullOrBlankDo(null)

        it.system_version = DeviceUtils.systemVersion.ifNullOrBlankDo(null)

        it.device = DeviceUtils.device.ifNullOrBlankDo(null)

        it.imei = DeviceUtils.realIMEIMD5.ifNullOrBlankDo(null)

        it.bai_du_imei = DeviceIDUtil.getAnalyticsImei().ifNullOrBlankDo(null)

        it.ipv6 = DeviceUtils.ipv6.ifNullOrBlankDo(null)

        it.is_vip = DataStoreUtil.getInt("NT_ANALYTICS_VIP")

        it.local_oaid = DeviceUtils.androidCnOaid.ifNullOrBlankDo(null)

        // Falls back to androidCnOaid when the primary oaid gives null.
        it.oaid = DeviceUtils.oaid.ifNullOrBlankDo(null)
            ?: DeviceUtils.androidCnOaid.ifNullOrBlankDo(null)

        it.uid = DataStoreUtil.getString("NT_ANALYTICS_USER_ID").ifNullOrBlankDo(null)

        it.ztid = DataStoreUtil.getString("nt_device_ztid").ifNullOrBlankDo(null)

        it.aaid = DataStoreUtil.getString("NT_ANALYTICS_DEVICE_AAID").ifNullOrBlankDo(null)

        it.ua = DeviceUtils.ua.ifNullOrBlankDo(null)

        it.sdk_version = AnalyticsSdk.sdkVersion

        it.android_id = DeviceIDUtil.getAndroidID().ifNullOrBlankDo(null)

        // When bdControllerHelper is absent, clickIdType is null.
        it.clickIdType = AnalyticsSdk.bdControllerHelper?.clickId(AnalyticsSdk.app)
            ?.ifNullOrBlankDo(null)

        it.source_platform = AnalyticsSdk.deviceIdHelper.sourcePlatform()
            .ifNullOrBlankDo(null)

        it.th_platform_id = AnalyticsSdk.deviceIdHelper.thPlatformId().ifNullOrBlankDo(null)

        it.th_adid = DataStoreUtil.getString("adjust_google_adid").ifNullOrBlankDo(null)

        return it
    }
}
