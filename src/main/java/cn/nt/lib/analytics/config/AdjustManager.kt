/*
 * Sets up attribution tracking through the Adjust SDK and exposes its ad id. initAdjust builds a
 * config that uses the sandbox or production environment, an external device id and warning-level
 * logging. It attaches an attribution listener and then starts the SDK. The listener reduces each
 * attribution network name to a short channel label by prefix and passes it to the callback saved
 * at init. Any exception during setup is caught and logged and leaves isInit false, so getAdid
 * then skips the SDK call.
 */
package cn.nt.lib.analytics.config

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.deviceid.DeviceIDUtil
import com.valmevik.ntanalyticscore.utils.LogUtils

object AdjustManager {
    val TAG: String = "AdjustManager"
    /**
     * Set true only after Adjust.onCreate returns without throwing; getAdid reads it.
     */
    private var isInit = false
    /**
     * Read by the attribution listener each time it fires, so the no-op default applies until
     * initAdjust replaces it.
     */
    private var getNetWorkCallback: ((String) -> Unit) = {}


    /**
     * Prefixes are case-sensitive and checked in order: "Google Ads" gives "Google", "TTx" gives
     * "TT", and "tt" matches nothing and gets the fallback label.
     */
    private fun checkNetWork(netWork: String): String {
        return when {
            netWork.startsWith("Google") -> "Google"
            netWork.startsWith("Unattributed") -> "FaceBook"
            netWork.startsWith("ins") -> "ins"
            netWork.startsWith("tiktok") -> "tiktok"
            netWork.startsWith("TT") -> "TT"
            else -> "未知"
        }
    }


    /**
     * 使用前必须初始化adjust
     * [isDebug] 默认true
     * [getNetWorkCallback] 获取网络回调 用于判断渠道 默认空
     */
    fun initAdjust(
        isDebug: Boolean = true,
        appToken: String,
        getNetWorkCallback: ((String) -> Unit) = {}
    ) {
        try {
            // Stored before the listener is attached, so the first attribution change already
            // reaches the new callback.
            this.getNetWorkCallback = getNetWorkCallback
            val environment = if (isDebug) {
                AdjustConfig.ENVIRONMENT_SANDBOX
            } else {
                AdjustConfig.ENVIRONMENT_PRODUCTION
            }
            val config = AdjustConfig(AnalyticsSdk.app, appToken, environment)
            config.setExternalDeviceId(DeviceIDUtil.checkImei(DeviceIDUtil.getAnalyticsImei()))
            config.setLogLevel(LogLevel.WARN)
            // The listener goes onto the config before the config is passed to Adjust.onCreate.
            getNetWork(config)
            Adjust.onCreate(config)
            isInit = true
        } catch (e: Exception) {
            isInit = false
            LogUtils.e(TAG, "adjust未集成")
        }
    }

    private fun getNetWork(adjustConfig: AdjustConfig) {
        try {
            adjustConfig.setOnAttributionChangedListener { attribution ->
                getNetWorkCallback(checkNetWork(attribution.network))
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "adjust未初始化||adjust未集成")
        }
    }



    /**
     * Returns null when init did not succeed or the SDK call throws; otherwise it returns whatever
     * Adjust.getAdid gives.
     */
    fun getAdid(): String? {
        var adjustADID: String? = null
        if (isInit) {
            try {
                adjustADID = Adjust.getAdid()
            } catch (e: Exception) {
                LogUtils.d(TAG, "adjust未初始化||adjust未集成")
            }
        } else {
            LogUtils.d(TAG, "adjust未初始化")
        }
        return adjustADID
    }

}
