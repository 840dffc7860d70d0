package com.valmevik.ntanalyticscore.helper

/**
 * 获取设备IMEI
 * 获取TH平台ID
 */
interface IDeviceIdHelper {

    /**
     * 获取设备 IMEI
     */
    fun getImei(): String? {
        // Every member defaults to null, so implementers override only the identifiers they can
        // supply.
        return null
    }

    /**
     * 获取设备 clientId
     */
    fun getClientId(): String? {
        return null
    }

    /**
     * TH 平台 ID
     */
    fun thPlatformId(): String? {
        return null
    }

    /**
     * 来源平台
     */
    fun sourcePlatform(): String? {
        return null
    }
}
