package com.necer.calendar.rv

import android.util.Log

/** 日历日志 */
object NLog {
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
