/*
 * Debug-gated wrappers over android.util.Log: nothing is written unless isDebug is true, and tags
 * are prefixed, so "AppUtils" logs as "[NTAnalytics]AppUtils".
 */
package com.valmevik.ntanalyticscore.utils

import android.util.Log

/**
 * @desc   : 日志工具类
 */
object LogUtils {
    private const val TAG = "[NTAnalytics]"
    var isDebug = false

    @JvmStatic
    @JvmOverloads
    fun d(tag: String = "", msg: String) {
        if (isDebug) {
            Log.d("$TAG$tag", msg)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String = "", msg: String, tr: Throwable? = null) {
        if (isDebug) {
            Log.e("$TAG$tag", msg, tr)
        }
    }
}
