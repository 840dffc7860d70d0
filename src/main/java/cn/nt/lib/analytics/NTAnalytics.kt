package cn.nt.lib.analytics

import android.app.Application
import cn.nt.lib.analytics.utils.MmkvUtil
import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.config.AnalyticsInitConfig
import com.valmevik.ntanalyticscore.data.ChannelConfig
import com.valmevik.ntanalyticscore.data.DataStoreUtil
import com.valmevik.ntanalyticscore.deviceid.zt.BdDeviceIdUtils
import com.valmevik.ntanalyticscore.helper.IDataSaveHelper

/** The app's entry to the analytics SDK (com.valmevik.ntanalyticscore), its data kept in MMKV. */
object NTAnalytics {
    const val SDK_VERSION = "1.0.0"

    @JvmStatic
    fun preInit(application: Application) {
        AnalyticsSdk.preInit(application)
        AnalyticsSdk.setDataSaveHelper(object : IDataSaveHelper {
            override fun saveValue(key: String, value: Any?) {
                if (value == null) MmkvUtil.remove(key) else MmkvUtil.saveValue(key, value)
            }

            override fun getValue(key: String, default: Any?): Any? = default?.let { MmkvUtil.getValue(key, it) }

            override fun remove(key: String) = MmkvUtil.remove(key)

            override fun clearAll() = MmkvUtil.clear()
        })
    }

    @JvmStatic
    fun init(isDebug: Boolean, config: AnalyticsInitConfig, onSuccess: () -> Unit, onFailure: () -> Unit) {
        DataStoreUtil.saveValue("NT_ANALYTICS_CHANNEL", config.customChannel ?: config.channel.toString())
        if (AnalyticsSdk.init(SDK_VERSION, config, config.channel == ChannelConfig.GOOGLE)) {
            AnalyticsSdk.initSuc()
            onSuccess()
        } else {
            onFailure()
        }
    }

    /** The device id the reports carry ("zt"). */
    @JvmStatic
    fun getZt(): String = BdDeviceIdUtils.getDeviceId(AnalyticsSdk.app)

    @JvmStatic
    fun setUserId(userId: String) = DataStoreUtil.saveValue("NT_ANALYTICS_USER_ID", userId)

    @JvmStatic
    fun clearUserId(userId: String) {
        if (DataStoreUtil.getString("NT_ANALYTICS_USER_ID") == userId) DataStoreUtil.remove("NT_ANALYTICS_USER_ID")
    }

    @JvmStatic
    fun setVip(vip: Int) = DataStoreUtil.saveValue("NT_ANALYTICS_VIP", vip)
}
