package com.valmevik.ntanalyticscore.deviceid.zt

import android.content.Context
import com.valmevik.ntanalyticscore.data.DataStoreUtil
import com.valmevik.ntanalyticscore.deviceid.DeviceIDUtil
import com.valmevik.ntanalyticscore.utils.MD5Tool

/** The "zt" device id: the one the report server assigned, else one made here once and kept. */
object BdDeviceIdUtils {
    @JvmStatic
    fun getDeviceId(context: Context): String {
        DataStoreUtil.getString("nt_device_zt_update").takeIf { it.isNotBlank() }?.let { return it }
        return DataStoreUtil.getString("nt_device_zt").ifBlank {
            MD5Tool.encode(DeviceIDUtil.getAnalyticsImei() + DeviceIDUtil.getUUID()).also { DataStoreUtil.saveValue("nt_device_zt", it) }
        }
    }
}
