/*
 * Issues the SDK's non-report requests through OkHttpUtils, building each call's headers from the
 * same parameters it sends. The generic request is a POST with a JSON body, while the token, OAID
 * pem and config fetches are GETs. Every result goes straight to the caller's callback with no
 * local handling.
 */
package com.valmevik.ntanalyticscore.data

import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.data.net.Api
import com.valmevik.ntanalyticscore.data.net.OkHttpUtils
import com.valmevik.ntanalyticscore.ext.toJson

object RequestUtil {
    private const val TAG = "RequestUtil"

    /**
     * 通用post请求
     */
    fun commonPostReq(
        api: String,
        params: Map<String, Any?>,
        callback: CommonCallback<RespBody>,
    ) {
        // Null values become empty strings for the headers only; the JSON body gets the map as
        // given to toJson.
        OkHttpUtils.doPost(
            api,
            params.toJson(),
            OkHttpUtils.createHeaders(params.mapValues { it.value ?: "" }),
            callback,
        )
    }

    fun getAliSLSToken(
        callback: CommonCallback<RespBody>,
    ) {
        // These GETs carry no parameters, so headers come from an empty map.
        OkHttpUtils.doGet(
            Api.API_ALI_TOKEN,
            headers = OkHttpUtils.createHeaders(mapOf()),
            callback = callback,
        )
    }

    fun getOAIDPem(
        callback: CommonCallback<RespBody>,
    ) {
        OkHttpUtils.doGet(
            Api.API_OAID_PEM,
            headers = OkHttpUtils.createHeaders(mapOf()),
            callback = callback,
        )
    }

    fun getSdkConfig(
        callback: CommonCallback<String>,
    ) {
        // One sdk_version map serves as the request parameters and as the header input, so both
        // see the same value.
        val params = linkedMapOf("sdk_version" to AnalyticsSdk.sdkVersion)
        OkHttpUtils.doGetComm(
            Api.API_SDK_CONFIG,
            params,
            OkHttpUtils.createHeaders(params),
            callback
        )
    }
}
