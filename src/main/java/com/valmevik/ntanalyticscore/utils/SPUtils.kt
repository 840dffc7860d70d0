/*
 * Typed key-value storage over a private SharedPreferences file opened lazily from
 * AnalyticsSdk.app, which must be set before the first call. Writes choose the put method by the
 * runtime type of the value and commit asynchronously with apply(); reads choose the getter by the
 * type of the default, and the typed getters cast that result. Read errors return the default
 * instead of throwing, and a Long read that finds a stored Int rewrites it as Long.
 */
package com.valmevik.ntanalyticscore.utils

import android.content.Context
import android.content.SharedPreferences
import com.valmevik.ntanalyticscore.AnalyticsSdk

/**
 * @desc   : SP数据缓存
 */
internal object SPUtils {
    private const val TAG = "SPUtils"

    private val prefs by lazy {
        AnalyticsSdk.app.applicationContext.getSharedPreferences("NT_ANALYTICS", Context.MODE_PRIVATE)
    }

    /**
     * 缓存数据
     */
    @JvmStatic
    fun saveValue(key: String, value: Any?) =
        prefs.edit().apply {
            // Only Long, Int, String, Float and Boolean are accepted; null or any other type
            // throws IllegalArgumentException before the edit is applied, so nothing is written.
            when (value) {
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }.apply()

    /**
     * 获取缓存
     */
    @JvmStatic
    fun getValue(key: String, defaultValue: Any?): Any? {
        val prefs: SharedPreferences = this.prefs
        return try {
            when (defaultValue) {
                is Int -> prefs.getInt(key, defaultValue)
                is String -> prefs.getString(key, defaultValue) ?: ""
                is Long -> try {
                    // A key stored as Int makes getLong throw; it is then read as Int, widened and
                    // rewritten as Long, e.g. stored 5 returns 5L and stores 5L for later reads.
                    prefs.getLong(key, defaultValue)
                } catch (e: Exception) {
                    LogUtils.e(TAG, "getValue: Long 获取数据异常", e)
                    prefs.getInt(key, 0).toLong().also { value ->
                        saveValue(key, value)
                    }
                }
                is Float -> prefs.getFloat(key, defaultValue)
                is Boolean -> prefs.getBoolean(key, defaultValue)
                else -> throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "getValue: 获取数据异常", e)
            // Other mismatches, such as a String stored under a key read as Int, return
            // defaultValue.
            defaultValue
        }
    }

    /**
     * 获取字符串值
     */
    @JvmStatic
    @JvmOverloads
    fun getString(key: String, default: String = ""): String {
        // The cast holds because a String default makes getValue return a String on every path.
        return getValue(key, default) as String
    }

    /**
     * 获取Int值
     */
    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int {
        return getValue(key, default) as Int
    }

    /**
     * 获取long值
     */
    @JvmStatic
    fun getLong(key: String, default: Long = 0): Long {
        return getValue(key, default) as Long
    }

    /**
     * 获取float值
     */
    @JvmStatic
    fun getFloat(key: String, default: Float = 0f): Float {
        return getValue(key, default) as Float
    }

    /**
     * 获取bool
     */
    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return getValue(key, default) as Boolean
    }

    /**
     * 清除单个缓存
     */
    @JvmStatic
    fun remove(key: String) {
        // Removal and clearing are applied asynchronously, like writes.
        prefs.edit().remove(key).apply()
    }

    /**
     * 清除全部缓存
     */
    @JvmStatic
    fun clear() {
        prefs.edit().clear().apply()
    }
}
