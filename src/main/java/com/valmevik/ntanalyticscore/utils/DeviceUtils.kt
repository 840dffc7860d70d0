/*
 * Collects device identity and environment values for analytics: manufacturer and model, OS name
 * and version (HarmonyOS is detected by reflection), IMEI and its MD5, an IPv6 address, the HTTP
 * user agent and cached OAIDs. The IMEI and IPv6 getters read DataStoreUtil first and only query
 * the system when the cached string is empty, so later calls reuse the first stored result. The
 * OAID getters only read DataStoreUtil keys, and this object never writes those keys. Reflection
 * failures are caught and yield defaults instead of exceptions.
 */
package com.valmevik.ntanalyticscore.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.data.DataStoreUtil
import com.valmevik.ntanalyticscore.ext.isOAIDAvailable
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration

/**
 * 获取设备相关信息
 */
internal object DeviceUtils {

    /**
     * 获取设备名称
     */
    @JvmStatic
    val device: String
        get() = Build.MANUFACTURER + "-" + Build.MODEL

    /**
     * 获取设备系统
     */
    @JvmStatic
    val systemName: String
        get() = if (isHarmonyOs) {
            "harmony"
        } else {
            "android"
        }

    /**
     * 获取设备系统版本
     */
    val systemVersion: String
        get() {
            // On HarmonyOS the version comes from a system property and is empty when that
            // property is missing or unreadable.
            return if (isHarmonyOs) {
                harmonyVersion
            } else {
                Build.VERSION.RELEASE
            }
        }

    /**
     * 判断是否是 鸿蒙系统
     */
    private val isHarmonyOs: Boolean
        get() {
            try {
                // Calls a static getOsBrand method by reflection; if the class or method is
                // absent, or the call throws, the result is false.
                val clz = Class.forName("com.huawei.system.BuildEx")
                val method = clz.getMethod("getOsBrand")
                return "Harmony".equals(method.invoke(clz)?.toString(), ignoreCase = true)
            } catch (throwable: Throwable) {
            }
            return false
        }

    /**
     * 获取鸿蒙版本
     */
    private val harmonyVersion: String
        get() = getProp("hw_sc.build.platform.version", "")

    /**
     * 读取系统属性
     */
    private fun getProp(property: String, defaultValue: String): String {
        try {
            // Reads the hidden SystemProperties.get(String) by reflection; an empty value or any
            // throwable gives defaultValue.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getDeclaredMethod("get", String::class.java)
            val value = get.invoke(c, property) as String
            return if (!TextUtils.isEmpty(value)) value else defaultValue
        } catch (t: Throwable) {
            LogUtils.e("", "getProp: Throwable", t)
            t.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 真实获取IMEI
     */
    @JvmStatic
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getRealIMEI(): String {
        var imei = ""
        try {
            // A cached non-blank IMEI is returned at once, so telephony is queried only while
            // nothing is stored.
            imei = DataStoreUtil.getString("NT_ANALYTICS_REAL_IMEI")
            if (!TextUtils.isEmpty(imei)) {
                return imei
            }
            val manager = AnalyticsSdk.app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (manager != null) {
                // On API 26–27 the IMEI is read only with READ_PHONE_STATE granted, on 28 and
                // above it stays empty, and below 26 deviceId is read with no permission check; an
                // exception there is caught below and leaves imei empty.
                imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 8.0 及以上、9.0 以下
                    if (ContextCompat.checkSelfPermission(
                            AnalyticsSdk.app,
                            Manifest.permission.READ_PHONE_STATE
                        ) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                    ) {
                        manager.imei
                    } else {
                        ""
                    }
                } else {
                    manager.deviceId
                }
            }
            // Only non-blank values are stored, so an empty result is retried on the next call.
            if (imei.isNotBlank()) {
                DataStoreUtil.saveValue("NT_ANALYTICS_REAL_IMEI", imei)
            }
        } catch (e: Exception) {
            LogUtils.e("", "getRealIMEI: imei获取异常", e)
        }
        // A value of only zeros and hyphens, e.g. 00000000-0000, is returned as empty.
        return if (imei.isOAIDAvailable()) {
            imei
        } else {
            ""
        }
    }

    /**
     * 比较oaid是否有效
     */
    @JvmStatic
    fun isOAIDAvailable(oaid: String): Boolean {
        // Strips every 0 and -, trims, and requires something to remain: "0000-0000" gives false,
        // "00a1-0" leaves "a1" and gives true.
        return if (TextUtils.isEmpty(oaid)) {
            false
        } else {
            var imei = oaid.replace(Regex("0"), "")
            imei = imei.replace(Regex("-"), "").trim()
            imei.isNotEmpty()
        }
    }

    /**
     * 获取缓存的国内 OAID
     */
    val androidCnOaid: String
        get() = DataStoreUtil.getString("NT_ANALYTICS_DEVICE_OAID_CN")

    /**
     * 获取用户真实IMEI的Md5
     */
    val realIMEIMD5: String
        get() {
            // An empty IMEI stays empty instead of being hashed.
            val imei = getRealIMEI()
            var md5 = ""
            if (imei.isNotEmpty()) {
                md5 = MD5Tool.encode(imei)
            }
            return md5
        }

    /**
     * 获取ipv6
     */
    val ipv6: String
        get() {
            try {
                val ipv6 = DataStoreUtil.getString("NT_ANALYTICS_DEVICE_IPV6")
                if (!TextUtils.isEmpty(ipv6)) {
                    return ipv6
                }
                val interfaces: Enumeration<NetworkInterface> =
                    NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface: NetworkInterface = interfaces.nextElement()
                    val instanceAddress: Enumeration<InetAddress> =
                        networkInterface.getInetAddresses()
                    while (instanceAddress.hasMoreElements()) {
                        val inetAddress: InetAddress = instanceAddress.nextElement()
                        // Takes the first IPv6 address that is neither link-local nor loopback, in
                        // interface enumeration order, and caches it.
                        if (!inetAddress.isLinkLocalAddress && !inetAddress.isLoopbackAddress && inetAddress is Inet6Address
                        ) {
                            val ipv6Str: String = inetAddress.getHostAddress()
                            DataStoreUtil.saveValue(
                                "NT_ANALYTICS_DEVICE_IPV6",
                                ipv6Str
                            )
                            return ipv6Str
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached when no address qualifies or enumeration throws; nothing is cached in that
            // case.
            return ""
        }

    val ua: String
        get() {
            return try {
                // Reads the http.agent property on every call and writes it to DataStoreUtil; the
                // stored value is never read here.
                val value = System.getProperty("http.agent")
                DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_UA", value)
                return value
            } catch (e: Exception) {
                LogUtils.e("", "getUa: Exception", e)
                ""
            }
        }

    val oaid: String
        get() = DataStoreUtil.getString("NT_ANALYTICS_DEVICE_OAID")
}
