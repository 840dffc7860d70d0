package com.valmevik.ntanalyticscore.deviceid.imei

import android.content.Context
import com.valmevik.ntanalyticscore.deviceid.DeviceIDUtil

/** The device id the reports start from: the Android id, else a generated one ("ua_" marks it). */
object ImeiProvider {
    @JvmStatic
    fun getImei(context: Context): String =
        DeviceIDUtil.getAndroidID()?.takeIf { it.isNotBlank() }?.let { "android_id_$it" } ?: ("ua_" + DeviceIDUtil.getUUID())
}
