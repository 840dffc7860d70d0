/*
 * Formats timestamps and keeps an estimate of server time for analytics. getServerTime fetches the
 * server timestamp, stores its offset from SystemClock.elapsedRealtime() through DataStoreUtil and
 * sets an in-memory flag. getAnalysisTime later adds that offset to the current elapsed time and
 * reports seconds, falling back to the device clock. Until a sync succeeds in the running process,
 * the offset reads as 0 even if a value was stored earlier.
 */
package com.valmevik.ntanalyticscore.utils

import android.annotation.SuppressLint
import android.os.SystemClock
import com.valmevik.ntanalyticscore.data.CommonCallback
import com.valmevik.ntanalyticscore.data.DataStoreUtil
import com.valmevik.ntanalyticscore.data.net.Api
import com.valmevik.ntanalyticscore.data.net.OkHttpUtils
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

object TimeUtils {
    private const val TAG = "TimeUtils"
    /**
     * Elapsed-realtime of the last accepted getServerTime call, used for throttling; it is 0 until
     * the first call.
     */
    private var invokeTime: Long = 0
    @Volatile
    private var timeDiffSynced = false
    private val SDF_THREAD_LOCAL: ThreadLocal<MutableMap<String, SimpleDateFormat>> =
        object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
            override fun initialValue(): MutableMap<String, SimpleDateFormat> {
                return HashMap()
            }
        }

    private val defaultFormat: SimpleDateFormat
        get() = getSafeDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * 检查传入时间戳是否是毫秒单位，如果不是，乘以1000
     */
    fun checkMillis(millis: Long): Long {
        // A 10-digit value is treated as seconds: 1700000000 becomes 1700000000000, while a
        // 13-digit value passes through unchanged.
        val millisFormat = if (millis.toString().length == 10) millis * 1000 else millis
        return millisFormat
    }

    /**
     * 毫秒时间戳转字符串
     */
    fun millis2String(millis: Long): String =
        millis2String(millis, defaultFormat)

    /**
     * 毫秒时间戳转字符串
     * @param millis Long
     * @param format DateFormat
     * @return String
     */
    fun millis2String(millis: Long, format: DateFormat): String {
        val millisly = checkMillis(millis)
        return format.format(Date(millisly))
    }

    /**
     * 设置本地时间和服务器时间的差值
     */
    private fun setTimeDiff(value: Long) {
        DataStoreUtil.saveValue("sp_key_sys_time_diff", value)
        timeDiffSynced = true
    }

    /**
     * 获取本地时间和服务器时间的差值
     */
    fun getTimeDiff(): Long {
        if (!timeDiffSynced) return 0
        return DataStoreUtil.getLong("sp_key_sys_time_diff", 0)
    }

    /**
     * 获取默认参考时间
     */
    fun getReferTime(): Long {
        // Time since boot is monotonic and not affected by wall-clock changes, which is why the
        // offset is measured against it.
        return SystemClock.elapsedRealtime()
    }

    /**
     * 返回SimpleDateFormat对象
     * @param pattern 格式化
     * @return SimpleDateFormat
     */
    @SuppressLint("SimpleDateFormat")
    fun getSafeDateFormat(pattern: String): SimpleDateFormat {
        // Returns a formatter for pattern, reusing one found in a copy of the per-thread map or
        // otherwise creating a new SimpleDateFormat.
        var map: MutableMap<String, SimpleDateFormat>? = null
        SDF_THREAD_LOCAL.get()?.let {
            map = LinkedHashMap(it)
        }
        val sdf = map?.get(pattern) ?: let {
            val sdf = SimpleDateFormat(pattern)
            map?.put(pattern, sdf)
            sdf
        }
        return sdf
    }

    /**
     * 获取服务器时间
     */
    fun getServerTime(callback: CommonCallback<String>? = null) {
        val referTime = getReferTime()
        // A call within 1000 ms of the last accepted one returns without a request and without
        // calling callback. For example, last 5000 and now 5600 gives 600, so the call is dropped.
        if (referTime - invokeTime < 1000) {
            LogUtils.d(TAG, "getServerTime: 接口调用频繁")
            return
        }
        // This is set before the request, so a failed request still blocks retries for a second.
        invokeTime = referTime
        OkHttpUtils.doGetComm(Api.API_SERVICE_TIME, callback = object : CommonCallback<String> {
            override fun fail(code: Int, msg: String?) {
                LogUtils.e(TAG, "getServerTime: 网络请求异常")
                callback?.fail(code, msg)
            }

            override fun success(t: String?) {
                LogUtils.d(TAG, "getServerTime: success, json = $t")
                if (t != null) {
                    try {
                        // The server sends seconds. optLong yields 0 for a missing field, which
                        // then fails the netTime > 0 check.
                        val netTime: Long = JSONObject(t).optLong("timestamp") * 1000
                        LogUtils.d(TAG, "getServerTime: success, netTime = $netTime")
                        if (netTime > 0) {
                            val elapsedTime: Long = getReferTime()
                            if (elapsedTime > 0) {
                                // The offset is server millis minus elapsed millis. Server 1000000
                                // s is 1000000000 ms; with elapsed 200000 the offset is 999800000,
                                // and 60 s later getAnalysisTime computes 1000060000 ms.
                                setTimeDiff(netTime - elapsedTime)
                                LogUtils.d(
                                    TAG,
                                    "getServerTime: elapsedTime = $elapsedTime, timeDiff = ${getTimeDiff()}"
                                )
                                callback?.success()
                                return
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "getServerTime: 结果转换异常", e)
                    }
                }
                // Reached for a null body, a non-positive time or a parsing exception.
                callback?.fail(-1, "")
            }
        })
    }

    /**
     * 获取处理后的时间戳（秒）
     */
    @JvmStatic
    fun getAnalysisTime(): Long {
        var time: Long = System.currentTimeMillis() / 1000
        LogUtils.d(TAG, "getAnalysisTime: timeDiff = ${getTimeDiff()}")
        // An offset of exactly 0 counts as no sync, so the device clock's seconds are returned.
        if (getTimeDiff() != 0L) {
            val elapsedTime =
                getReferTime() + getTimeDiff()
            LogUtils.d(
                TAG,
                "getAnalysisTime: serviceTime = ${millis2String(elapsedTime)}"
            )
            // The estimate replaces device time only when it is at or above this fixed millisecond
            // threshold.
            if (elapsedTime >= 1726122939000L) {
                time = elapsedTime / 1000
            }
        }
        return time
    }
}
