package com.valmevik.ntanalyticscore.utils

import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.data.DataStoreUtil
import org.json.JSONObject

internal object CommUtil {
    /** Reports go to the overseas endpoints. */
    val isOverseas: Boolean
        get() = AnalyticsSdk.isOverseas

    /** The user agreed to the privacy policy (set on init). */
    val isPrivacyAgree: Boolean
        get() = DataStoreUtil.getBoolean("privacy_agree")

    /** The top-level fields of a JSON object. */
    fun jsonToMap(json: String): Map<String, Any> {
        val obj = JSONObject(json)
        return obj.keys().asSequence().associateWith { obj.get(it) }
    }
}
