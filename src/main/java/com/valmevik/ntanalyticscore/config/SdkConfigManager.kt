package com.valmevik.ntanalyticscore.config

import com.valmevik.ntanalyticscore.data.CommonCallback
import com.valmevik.ntanalyticscore.data.DataStoreUtil
import com.valmevik.ntanalyticscore.data.RequestUtil
import com.valmevik.ntanalyticscore.data.RespConf
import com.valmevik.ntanalyticscore.data.SdkConfigInfo
import com.valmevik.ntanalyticscore.data.SdkConfigName
import com.valmevik.ntanalyticscore.utils.GsonUtils
import com.valmevik.ntanalyticscore.utils.LogUtils
import org.json.JSONObject

/** The report server's settings for the report APIs, fetched from it and kept; an API is on unless it says "0". */
object SdkConfigManager {
    private const val TAG = "SdkConfigManager"
    private const val KEY = "NT_ANALYTICS_SDK_CONFIG"

    fun getSdkConfigByNetwork() {
        RequestUtil.getSdkConfig(object : CommonCallback<String> {
            override fun success(t: String?) {
                val data = t?.let { JSONObject(it) }?.takeIf { it.optInt("code", -1) == 0 }?.optJSONObject("data") ?: return
                DataStoreUtil.saveValue(KEY, data.toString())
            }

            override fun fail(code: Int, msg: String?) {
                LogUtils.e(TAG, "getSdkConfigByNetwork: $code $msg")
            }
        })
    }

    fun getConfigInfo(name: SdkConfigName): SdkConfigInfo? = try {
        val conf = DataStoreUtil.getString(KEY).takeIf { it.isNotBlank() }?.let { GsonUtils.gson.fromJson(it, RespConf::class.java) }
        val json = if (name == SdkConfigName.BACK_LIST) conf?.backList else conf?.index
        json?.let { GsonUtils.gson.fromJson(it, SdkConfigInfo::class.java) }
    } catch (e: Exception) {
        LogUtils.e(TAG, "getConfigInfo: $name", e)
        null
    }

    fun isApiEnable(name: SdkConfigName) = getConfigInfo(name)?.enable != "0"

    fun isCacheCleanEnable() = getConfigInfo(SdkConfigName.BACK_LIST)?.clean == "1"
}
