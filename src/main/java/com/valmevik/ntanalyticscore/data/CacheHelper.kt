/*
 * Keeps tracked events in persistent storage under one key and decides which of them are reported
 * again. saveTrackLogs appends to the stored list. getCacheLogForReport filters that list by error
 * counts and age and remembers the result in cacheData. reportError raises counters on that
 * remembered list and writes it back, so it only has an effect after getCacheLogForReport has run.
 * A single-thread scheduler calls ReportHelper.appTrack every 30 seconds while events are stored.
 */
package com.valmevik.ntanalyticscore.data

import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.config.SdkConfigManager
import com.valmevik.ntanalyticscore.utils.CommUtil
import com.valmevik.ntanalyticscore.utils.GsonUtils
import com.valmevik.ntanalyticscore.utils.LogUtils
import com.valmevik.ntanalyticscore.utils.TimeUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * @Description: 网络请求数据缓存管理
 */
object CacheHelper {

    private const val TAG = "CacheHelper"

    /**
     * 接口请求错误次数上限：达到次数的缓存数据不再上报
     *
     * 最终以服务端back_list接口的network_error为准
     */
    private const val REQ_ERROR_LIMIT_COUNT = 50

    /**
     * 接口响应code错误次数上限：达到次数的缓存数据不再上报
     *
     * 最终以服务端back_list接口的server_error为准
     */
    private const val CODE_ERROR_LIMIT_COUNT = 5

    /**
     * 接口请求时间上限（过期时间）：超过时间的缓存数据不再上报
     *
     * 最终以服务端back_list接口的validity_time为准
     */
    const val HAPPEN_TIME_LIMIT = 60 * 60 * 24 * 2

    /**
     * 接口请求错误原因
     */
    const val REASON_REQ_ERROR = 1

    /**
     * 接口响应code错误原因
     */
    const val REASON_CODE_ERROR = 2

    /**
     * [cacheData]: 待上报的缓存数据
     */
    private var cacheData: List<TrackLog>? = null

    /**
     * 定时上报的任务
     */
    private var mFuture: ScheduledFuture<*>? = null
    /**
     * Created on first use; with a single thread, scheduled report runs never overlap each other.
     */
    private val mScheduledExecutor by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * 定时任务时间
     */
    private const val SCHEDULED_TASK_TIME = 30L

    /**
     * 开启定时任务
     */
    fun startScheduledTask() {
        LogUtils.d(TAG, "startScheduledTask: ")
        // Scheduling waits until the SDK is initialized and privacy consent is given; nothing here
        // retries, so the caller must call again once both hold.
        if (!AnalyticsSdk.isInit || !CommUtil.isPrivacyAgree) {
            return
        }
        // A non-null future means a task is already scheduled, so repeated calls don't stack
        // timers.
        if (mFuture != null) {
            return
        }
        LogUtils.d(TAG, "startScheduledTask: 开始定时任务")
        // The first run comes 30 seconds after scheduling, then every 30 seconds; under
        // scheduleAtFixedRate, an exception escaping the task stops later runs.
        mFuture = mScheduledExecutor.scheduleAtFixedRate(
            {
                // 运行定时任务：有缓存数据时上报
                if (!getTrackLogs().isNullOrEmpty()) {
                    ReportHelper.appTrack()
                }
            }, SCHEDULED_TASK_TIME, SCHEDULED_TASK_TIME, TimeUnit.SECONDS
        )
    }

    /** The scheduled task's body (DispatchRunnable 0): reports when events are cached. */
    @JvmStatic
    fun runScheduledTask() {
        if (!getTrackLogs().isNullOrEmpty()) ReportHelper.appTrack()
    }

    /**
     * 取消定时任务
     */
    fun cancelScheduledTask() {
        LogUtils.d(TAG, "startScheduledTask: 取消定时任务")
        // Cancels with interruption allowed; clearing the field lets startScheduledTask schedule a
        // fresh task.
        mFuture?.cancel(true)
        mFuture = null

    }

    /**
     *清空所有缓存数据
     */
    fun clearAllCache() {
        // Wipes every key held by the storage helper, not only the event cache.
        DataStoreUtil.clear()
    }

    /**
     * 清空上报事件缓存数据
     */
    fun clearReportEventCache() {
       DataStoreUtil.remove("NT_ANALYTICS_LOG")
    }

    /**
     * 获取可用于上报的缓存事件数据（用于合并上报数据）
     */
    fun getCacheLogForReport(): MutableList<TrackLog> {
        val results = mutableListOf<TrackLog>()
        try {
            // 获取配置信息
            val configInfo = SdkConfigManager.getConfigInfo(SdkConfigName.BACK_LIST)
            // 接口请求错误次数上限：以服务端back_list接口不允许的次数为准，默认为本地常量配置
            val reqErrorLimit = configInfo?.network_error?.toInt() ?: REQ_ERROR_LIMIT_COUNT
            // 验证错误次数上限：以服务端back_list接口不允许的次数为准，默认为本地常量配置
            val codeErrorLimit = configInfo?.server_error?.toInt() ?: CODE_ERROR_LIMIT_COUNT
            // 接口请求时间上限（过期时间）：以服务端back_list接口不允许的时间为准，默认为本地常量配置
            val timeHappenLimit = configInfo?.validity_time?.toInt() ?: HAPPEN_TIME_LIMIT

            val cacheLogs = getTrackLogs()
            if (!cacheLogs.isNullOrEmpty()) {
                // When cache cleaning is disabled, every cached event is returned regardless of
                // counts or age.
                if (SdkConfigManager.isCacheCleanEnable()) {
                    // 清理缓存可用
                    cacheLogs.forEach { log ->
                        // 接口请求错误次数上限
                        val isUnderReqErrorLimit = log.reqErrorCount < reqErrorLimit
                        // 验证错误次数上限
                        val isUnderCodeErrorLimit = log.codeErrorCount < codeErrorLimit

                        // Both counters must be strictly below their limits: with the default 50,
                        // a log with reqErrorCount 49 passes and one with 50 is skipped.
                        if (isUnderReqErrorLimit &&
                            isUnderCodeErrorLimit
                        ) {
                            // 接口请求时间上限
                            val isUnderTimeHappenLimit =
                                (TimeUtils.getAnalysisTime() - (log.time_happen?.toLong()
                                    ?: 0L)) < timeHappenLimit
                            // A missing time_happen counts as 0. With the default 172800
                            // (60*60*24*2), a log exactly 172800 units old is dropped because the
                            // test is strict.
                            if (isUnderTimeHappenLimit) {
                                // 上报数据符合上报条件
                                results.add(log)
                            }
                        }
                    }
                } else {
                    // 清理缓存不可用
                    LogUtils.d(TAG, "getCacheLogForReport：清理缓存不可用")
                    // 默认不清理缓存数据
                    results.addAll(cacheLogs)
                }
            }
            // Filtered-out logs are not in cacheData, so a later reportError write leaves only
            // these logs in storage; on an exception this assignment is skipped and the earlier
            // value stays.
            cacheData = results
        } catch (e: Exception) {
            LogUtils.e(TAG, "getCacheLogForReport：获取缓存异常", e)
            return mutableListOf()
        }
        return results
    }

    /**
     * 上报失败：根据失败原因更新缓存，决定下次是否可用于上报
     */
    fun reportError(reason: Int) {
        try {
            // Counters change on the objects held in cacheData; an unknown reason changes no
            // counter, but the list is still rewritten.
            cacheData?.forEach {
                when (reason) {
                    REASON_REQ_ERROR -> {
                        // 请求错误
                        it.reqErrorCount++
                    }

                    REASON_CODE_ERROR -> {
                        // 响应错误
                        it.codeErrorCount++
                    }
                }
            }
            cacheData?.let {
                DataStoreUtil.saveValue(
                    "NT_ANALYTICS_LOG",
                    GsonUtils.toJson(it)
                )
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "reportError: 上报失败保存缓存异常", e)
        }
    }

    /**
     * 保存上报事件数据到本地缓存
     */
    fun saveTrackLogs(trackLogs: List<TrackLog>) {
        // Events are cached only while the back_list API is enabled; otherwise they are dropped
        // here.
        if (SdkConfigManager.isApiEnable(SdkConfigName.BACK_LIST)) {
            val cacheLogs = getTrackLogs()
            // Appends to the current stored list and rewrites it in full; a null read writes
            // nothing.
            if (cacheLogs != null) {
                cacheLogs.addAll(trackLogs)
                DataStoreUtil.saveValue(
                    "NT_ANALYTICS_LOG",
                    GsonUtils.toJson(cacheLogs)
                )
            }
        } else {
            LogUtils.d(TAG, "saveTrackLogs: back_list接口不可用，不缓存数据")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getTrackLogs(): MutableList<TrackLog>? {
        try {
            val trackLogsStr = DataStoreUtil.getString("NT_ANALYTICS_LOG")
            // Blank storage means there is no cache yet, which gives an empty list.
            if (trackLogsStr.isBlank()) {
                return mutableListOf()
            } else if (trackLogsStr.startsWith("[")) {
                val listType = GsonUtils.getListType(TrackLog::class.java)
                return if (listType == null) {
                    GsonUtils.gson.fromJson(trackLogsStr, List::class.java) as MutableList<TrackLog>?
                } else {
                    GsonUtils.gson.fromJson<MutableList<TrackLog>>(trackLogsStr, listType)
                }
            } else {
                // Any other string is parsed as a ReqBody object, and its list is copied into a
                // mutable list.
                LogUtils.d(TAG, "getTrackLogs: 旧版本缓存处理")
                // 旧版本直接缓存的是ReqBody，取出其中的list用于上报数据
                val reqBody = GsonUtils.gson.fromJson(
                    trackLogsStr,
                    ReqBody::class.java
                )
                LogUtils.d(TAG, "getTrackLogs: reqBody = $reqBody")
                return reqBody.list.toMutableList()
            }
        } catch (e: Exception) {
            // Read and parse errors are logged and treated as an empty cache, so callers get no
            // events instead of an exception.
            LogUtils.e(TAG, "getTrackLogs: 获取缓存数据异常", e)
            return mutableListOf()
        }
    }
}
