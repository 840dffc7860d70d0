/*
 * Derives and caches an analytics device ID. getAnalyticsImei takes a stored ID,
 * ImeiProvider.getImei or an "unknown-" string. getFinalImei then rejects two fixed values and
 * falls back to OAID, Android ID, then a "ua_" string. checkImei and check64 rewrite "ua_" and
 * "oaid_" values and MD5-encode those over 64 characters. DataStoreUtil keys hold the shared
 * state: the ID, a numeric-string tag for the path that produced it, and the cached Android ID,
 * OAID, support flag and app version.
 */
package com.valmevik.ntanalyticscore.deviceid;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import com.valmevik.ntanalyticscore.AnalyticsSdk;
import com.valmevik.ntanalyticscore.data.DataStoreUtil;
import com.valmevik.ntanalyticscore.deviceid.imei.ImeiProvider;
import com.valmevik.ntanalyticscore.ext.CommonExtKt;
import com.valmevik.ntanalyticscore.utils.AppUtils;
import com.valmevik.ntanalyticscore.utils.DeviceUtils;
import com.valmevik.ntanalyticscore.utils.LogUtils;
import com.valmevik.ntanalyticscore.utils.MD5Tool;
import com.valmevik.ntanalyticscore.utils.RomUtils;
import com.valmevik.ntanalyticscore.utils.TimeUtils;

import java.util.UUID;

public class DeviceIDUtil {
    private static final String TAG = "DeviceUtil";
    /**
     * getFinalImei rejects any candidate equal to this constant or, after isXiaoMiOpenBlank's
     * checks pass, the next one.
     */
    private static final String emptyImei = "A7119F38410F2F8F7C9BD17202F09804";
    private static final String xiaomiImei = "DF5E08AD807B6EEAB453E507B651DC8E";

    /**
     * Example: "oaid_abc" yields "abc", while a 70-character remainder is MD5-encoded.
     * substring(5) drops the first five characters, which are the prefix only when the string
     * starts with it.
     */
    public static String check64(String str) {
        String md5;
        if (!TextUtils.isEmpty(str) && str.contains("oaid_")) {
            md5 = str.substring(5);
            if (!TextUtils.isEmpty(md5) && md5.length() > 64) {
                md5 = MD5Tool.encode(md5);
            }
        } else if (TextUtils.isEmpty(str) || str.contains("android_id") || str.contains("oaid_") || str.length() <= 64) {
            return str;
        } else {
            DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID_FROM", "5");
            md5 = MD5Tool.encode(str);
        }
        return md5;
    }

    /**
     * Only strings containing "ua_" or "oaid_" are rewritten and saved as the device ID; anything
     * else, including empty input, is returned without saving.
     */
    public static String checkImei(String str) {
        String checkImei;
        if (!TextUtils.isEmpty(str) && str.contains("ua_")) {
            // The "ua_" string itself is discarded. The ID is rebuilt from the OAID (tag "2"),
            // else the Android ID (tag "3"), else "" (tag "4"), and then passed through check64.
            String oaid = getOaid();
            if (!TextUtils.isEmpty(oaid)) {
                DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID_FROM", "2");
            } else {
                oaid = getAndroidID();
                if (!TextUtils.isEmpty(oaid)) {
                    DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID_FROM", "3");
                } else {
                    DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID_FROM", "4");
                    oaid = "";
                }
            }
            checkImei = check64(oaid);
            DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID", checkImei);
        } else if (TextUtils.isEmpty(str) || !str.contains("oaid_")) {
            return str;
        } else {
            checkImei = check64(str);
            DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID", checkImei);
        }
        return checkImei;
    }

    /**
     * The "unknown-" fallback means getFinalImei never receives an empty string from here. Any
     * exception yields "".
     */
    public static String getAnalyticsImei() {
        try {
            String string = DataStoreUtil.getString("NT_ANALYTICS_DEVICE_ID");
            if (TextUtils.isEmpty(string)) {
                string = ImeiProvider.getImei(AnalyticsSdk.INSTANCE.getApp());
            } else {
                // Tags a stored ID as source "0"; getFinalImei may write its own tag after this.
                DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID_FROM", "0");
            }
            if (TextUtils.isEmpty(string)) {
                string = "unknown-" + DeviceUtils.getDevice() + "-" + TimeUtils.getAnalysisTime();
            }
            return getFinalImei(string);
        } catch (Exception e) {
            LogUtils.e(TAG, "getAnalyticsImei: Exception", e);
            return "";
        }
    }

    @SuppressLint({"HardwareIds"})
    public static String getAndroidID() {
        try {
            String string = DataStoreUtil.getString("NT_ANALYTICS_ANDROID_ID");
            if (TextUtils.isEmpty(string)) {
                string = Settings.Secure.getString(AnalyticsSdk.INSTANCE.getApp().getContentResolver(), "android_id");
                // A null result or this one fixed value is treated as no ID and is not cached, so
                // the next call queries Settings again.
                if (string != null && !"9774d56d682e549c".equals(string)) {
                    DataStoreUtil.saveValue("NT_ANALYTICS_ANDROID_ID", string);
                } else {
                    string = "";
                }
            }
            // Cached and freshly read values alike must pass isOAIDAvailable, otherwise "" is
            // returned.
            if (CommonExtKt.isOAIDAvailable(string)) {
                return string;
            }
            return "";
        } catch (Exception e) {
            LogUtils.e(TAG, "getAndroidID: Exception", e);
            return "";
        }
    }

    /**
     * Returns null for empty input. An accepted ID is tagged "1" and saved before checkImei runs.
     */
    private static String getFinalImei(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (!str.equals(emptyImei) && !isXiaoMiOpenBlank(str).booleanValue()) {
            DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID_FROM", "1");
            DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID", str);
        } else {
            str = getOaid();
            if (TextUtils.isEmpty(str)) {
                str = getAndroidID();
                if (TextUtils.isEmpty(str)) {
                    // This last-resort "ua_" string makes checkImei query the OAID and Android ID
                    // again and tag the result.
                    str = "ua_" + DeviceUtils.getSystemName() + DeviceUtils.getDevice();
                }
            }
        }
        return checkImei(str);
    }

    public static String getOaid() {
        try {
            String string = DataStoreUtil.getString("NT_ANALYTICS_DEVICE_OAID");
            int supportOaid = DataStoreUtil.getInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID");
            String savedAppVersion = DataStoreUtil.getString("NT_ANALYTICS_APP_VERSION");
            String appVersion = AppUtils.getAppVersion();
            try {
                // When the init config disables OAID, the cached OAID and support flag are cleared
                // to "" and 0.
                if (!AnalyticsSdk.INSTANCE.getInitConfig().isInitOaid()) {
                    DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_OAID", "");
                    DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_SUPPORT_OAID", 0);
                    LogUtils.e(TAG, "oaidHelper: 禁止初始化oaid");
                    return string;
                }
                // Example: with an empty cache, a flag of 0 and equal versions, the method returns
                // early. After a version change it saves the new version, so the next call takes
                // this early return.
                if (!TextUtils.isEmpty(string) || (supportOaid == 0 && appVersion.equals(savedAppVersion))) {
                    return string;
                }
                DataStoreUtil.saveValue("NT_ANALYTICS_APP_VERSION", appVersion);
            } catch (Exception e) {
                // A null appVersion throws on equals and ends here with "".
                LogUtils.d(TAG, "oaidHelper : " + e.getMessage());
                return "";
            }
            LogUtils.e(TAG, "返回oaid");
            return string;
        } catch (Exception e) {
            LogUtils.e(TAG, "oaid获取异常", e);
            return "";
        }
    }

    /**
     * Calls android.os.SystemProperties.get through reflection; the receiver is ignored for a
     * static method. Any failure returns "".
     */
    public static String getSystemPropertyByReflect(String str) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", String.class).invoke(cls, str);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUUID() {
        try {
            return UUID.randomUUID().toString();
        } catch (Exception e) {
            LogUtils.e(TAG, "getUUID: Exception", e);
            return "";
        }
    }

    /**
     * Returns true only when the ROM check passes, the property reads "1" and str equals the
     * second constant; that case is tagged "6".
     */
    private static Boolean isXiaoMiOpenBlank(String str) {
        if (RomUtils.isXiaomi() && "1".equals(getSystemPropertyByReflect("ro.miui.restrict_imei"))) {
            if (str.equals(xiaomiImei)) {
                DataStoreUtil.saveValue("NT_ANALYTICS_DEVICE_ID_FROM", "6");
                return true;
            }
            return false;
        }
        return false;
    }
}
