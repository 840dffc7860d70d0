/*
 * Reads the host app's version name from the package manager through AnalyticsSdk.app, giving an
 * empty string when the name is null or the lookup throws.
 */
package com.valmevik.ntanalyticscore.utils

import com.valmevik.ntanalyticscore.AnalyticsSdk

internal object AppUtils {
    private const val TAG = "AppUtils"

    @JvmStatic
    val appVersion: String
        /**
         * @desc   : 获取App版本名
         */
        get() {
            return try {
                AnalyticsSdk.app.packageManager.getPackageInfo(AnalyticsSdk.app.packageName, 0).versionName
                    ?: ""
            } catch (e: Exception) {
                LogUtils.e(TAG, "getAppVersion: Exception", e)
                ""
            }
        }
}
