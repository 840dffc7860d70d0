/*
 * Wraps AnalyticsSdk.dataSaveHelper with typed getters, a writer and removal calls. Each getter
 * passes its default to the helper and returns the result only if it has the requested type,
 * otherwise the default. So a key stored as Int and read with getLong yields defValue.
 * @JvmOverloads lets Java callers omit the default.
 */
package com.valmevik.ntanalyticscore.data

import com.valmevik.ntanalyticscore.AnalyticsSdk

/**
 *
 * 数据缓存工具
 *
 */
object DataStoreUtil {

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        val value = AnalyticsSdk.dataSaveHelper.getValue(key, defValue)
        return if (value is Boolean) {
            value
        } else {
            defValue
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getFloat(key: String, defValue: Float = 0F): Float {
        val value = AnalyticsSdk.dataSaveHelper.getValue(key, defValue)
        return if (value is Float) {
            value
        } else {
            defValue
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int {
        val value = AnalyticsSdk.dataSaveHelper.getValue(key, defValue)
        return if (value is Int) {
            value
        } else {
            defValue
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long {
        val value = AnalyticsSdk.dataSaveHelper.getValue(key, defValue)
        return if (value is Long) {
            value
        } else {
            defValue
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defValue: String = ""): String {
        val value = AnalyticsSdk.dataSaveHelper.getValue(key, defValue)
        return if (value is String) {
            value
        } else {
            defValue
        }
    }

    /**
     * Passes the value unchanged to the helper; reading it back depends on using the matching
     * typed getter.
     */
    @JvmStatic
    fun saveValue(key: String, value: Any?) {
        AnalyticsSdk.dataSaveHelper.saveValue(key, value)
    }

    /**
     * Removes every stored key, while remove drops only the given one.
     */
    fun clear() {
        AnalyticsSdk.dataSaveHelper.clearAll()
    }

    fun remove(key: String) {
        AnalyticsSdk.dataSaveHelper.remove(key)
    }

}
