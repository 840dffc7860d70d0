/*
 * Sends the SDK's HTTP requests asynchronously through one OkHttp client with 15-second timeouts
 * and connection retry. doGet and doPost parse the response body with Gson into a RespBody, while
 * doGetComm hands back the raw body text. Transport and parse failures reach the optional callback
 * as fail(1, ""), on OkHttp's background callback thread. The createHeaders overloads add appid
 * and timeStamp headers plus a sign header. The sign value is the MD5Tool digest that headerEncode
 * computes over the sorted key=value pairs of the report data, appid, app_key and timeStamp.
 */
package com.valmevik.ntanalyticscore.data.net

import com.valmevik.ntanalyticscore.data.CommonCallback
import com.valmevik.ntanalyticscore.data.DataStoreUtil
import com.valmevik.ntanalyticscore.data.RespBody
import com.valmevik.ntanalyticscore.data.TrackLog
import com.valmevik.ntanalyticscore.utils.CommUtil
import com.valmevik.ntanalyticscore.utils.GsonUtils
import com.valmevik.ntanalyticscore.utils.LogUtils
import com.valmevik.ntanalyticscore.utils.MD5Tool
import com.valmevik.ntanalyticscore.utils.TimeUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

private const val TAG = "OkHttpUtils"

object OkHttpUtils {
    /**
     * Built on first use by a synchronized lazy and then shared by every request, so all calls use
     * one connection pool.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(15L, TimeUnit.SECONDS)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    fun doGet(
        url: String,
        params: MutableMap<String, String>? = null,
        headers: Headers? = null,
        callback: CommonCallback<RespBody>? = null
    ) {
        // Keys and values are appended as given, with no URL encoding; see appendParams for the
        // exact shape.
        val requestUrl = appendParams(url, params) // 拼接到请求URL上
        LogUtils.d(TAG, "doGet: url = $requestUrl, params = $params")
        val builder: Request.Builder = Request.Builder().get().url(requestUrl)
        if (headers != null) {
            builder.headers(headers)
        }
        val request = builder.build()

        okHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The IOException is dropped, so callers of doGet only ever see code 1 with an
                    // empty message for any failure.
                    callback?.fail(1, "")
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // string() reads the whole body and closes it, and a missing body becomes
                        // an empty string. The HTTP status code is not checked, so any body that
                        // parses is passed to success.
                        val responseJson = response.body?.string() ?: ""
                        LogUtils.d(
                            TAG,
                            "doGet: onResponse, url = $requestUrl, responseJson = $responseJson"
                        )
                        // Gson returns null for an empty body. Assigning that to the non-null
                        // RespBody type throws, and the catch below turns it into fail(1, "").
                        val respBody: RespBody = GsonUtils.gson.fromJson(responseJson, RespBody::class.java)
                        callback?.success(respBody)
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "doGet: onResponse, Exception", e)
                        callback?.fail(1, "")
                    }
                }
            })
    }

    fun doGetComm(
        url: String,
        params: MutableMap<String, String>? = null,
        headers: Headers? = null,
        callback: CommonCallback<String>? = null
    ) {
        val requestUrl = appendParams(url, params)// 拼接到请求URL上
        LogUtils.d(TAG, "doGetComm: url = $requestUrl, params = $params")
        val builder: Request.Builder = Request.Builder().get().url(requestUrl)
        if (headers != null) {
            builder.headers(headers)
        }
        val request = builder.build()
        okHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.fail(1, "")
                    LogUtils.e(TAG, "doGetComm: url = $url, params = $params")
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only an IOException from reading the body is handled here. The raw text is
                    // passed on without parsing, so there is no JSON failure path.
                    val responseJson = try {
                        response.body?.string() ?: ""
                    } catch (e: IOException) {
                        LogUtils.e(TAG, "doGetComm: onResponse, Exception", e)
                        callback?.fail(1, "")
                        // Leaves onResponse so that success is not also called after fail.
                        return
                    }
                    callback?.success(responseJson)
                    LogUtils.d(
                        TAG,
                        "doGetComm: onResponse, url = $requestUrl, responseJson = $responseJson"
                    )
                }
            })
    }

    fun doPost(
        url: String,
        jsonParams: String,
        headers: Headers? = null,
        callback: CommonCallback<RespBody>? = null
    ) {
        LogUtils.d(TAG, "doPost: url = $url, jsonParams = $jsonParams")
        // The JSON string is sent unchanged as a UTF-8 application/json body.
        val reportBody =
            jsonParams.toRequestBody("application/json; charset=utf-8".toMediaType())
        val builder: Request.Builder = Request.Builder().post(reportBody).url(url)
        if (headers != null) {
            builder.headers(headers)
        }
        val request = builder.build()

        okHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtils.e(TAG, "doPost: onFailure", e)
                    callback?.fail(1, "")
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val responseJson = response.body?.string() ?: ""
                        LogUtils.d(
                            TAG,
                            "doPost: onResponse, url = $url, responseJson = $responseJson"
                        )
                        // Takes the same null-to-exception path as doGet when the body is empty.
                        val respBody: RespBody = GsonUtils.gson.fromJson(responseJson, RespBody::class.java)
                        callback?.success(respBody)
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "doPost: onResponse, Exception", e)
                        callback?.fail(1, "")
                    }
                }
            })
    }

    /**
     * Example: url "u" with {a=1, b=2} builds "u?a=1&b=2&", and removing the trailing "&" gives
     * "u?a=1&b=2". With null or empty params, "u?" loses its "?" and the result is "u". Pairs
     * follow the map's iteration order.
     */
    @Suppress("SameParameterValue")
    private fun appendParams(url: String, params: Map<String, String>?): String {
        val builder = StringBuilder()
        builder.append("$url?")
        if (params != null && params.isNotEmpty()) {
            for (key in params.keys) {
                builder.append(key).append("=").append(params[key])
                    .append("&")
            }
        }
        // 去掉末尾多余的 "?" 或 "&"
        val requestUrl = builder.deleteCharAt(builder.length - 1).toString()
        return requestUrl
    }

    /**
     * Computes the signing digest. A null map counts as empty, and entries whose value prints as
     * an empty string are left out.
     */
    private fun headerEncode(dic: Map<String, Any>?): String {
        val tempDic = dic ?: HashMap()
        val keys = arrayListOf<String>()
        tempDic.forEach { (key, value) ->
            if (value.toString() != "" && value.toString().isNotEmpty()) {
                keys.add("$key=$value")
            }
        }
        // Sorting the whole "key=value" strings makes the digest independent of map order, so
        // {b=2, a=1} becomes "a=1&b=2".
        keys.sort()
        val sb = StringBuilder()
        val size = keys.size
        for (sort in 0 until size) {
            sb.append(keys[sort])
            if (sort < keys.size - 1) {
                sb.append("&")
            }
        }
        // Removes every backslash from the joined text before hashing. The search resumes at the
        // same index because the following characters shift left, so consecutive backslashes are
        // all removed.
        var index = 0
        while (index != -1) {
            index = sb.indexOf("\\", index)
            if (index != -1) sb.replace(index, index + 1, "")
        }
        return MD5Tool.encode(sb.toString())
    }

    /**
     * Serializes the log with the report serializer, turns that JSON into a map, and signs all its
     * fields through the Map overload.
     */
    fun createHeaders(trackLog: TrackLog): Headers {
        val testMap = CommUtil.jsonToMap(GsonUtils.toJsonForReport(trackLog))
        return createHeaders(testMap)
    }

    fun createHeaders(trackLogs: List<TrackLog>): Headers {
        // The timestamp is read once so the header and the signed value match.
        val timeStamp = TimeUtils.getAnalysisTime().toString()
        val headers = Headers.Builder().apply {
            add("appid", DataStoreUtil.getString("NT_ANALYTICS_APPID"))
            add("timeStamp", timeStamp)
        }
        val dataMap = hashMapOf<String, Any>()
        // The whole list is signed as one JSON string under "list". app_key joins the signed data
        // but is never sent as a header.
        dataMap["list"] = GsonUtils.toJsonForReport(trackLogs)
        dataMap["appid"] = DataStoreUtil.getString("NT_ANALYTICS_APPID")
        dataMap["timeStamp"] = timeStamp
        dataMap["app_key"] = DataStoreUtil.getString("NT_ANALYTICS_APPKEY")
        headers.add("sign", headerEncode(dataMap))
        return headers.build()
    }

    fun createHeaders(params: Map<String, Any>): Headers {
        val timeStamp = TimeUtils.getAnalysisTime().toString()
        val dataMap = mutableMapOf<String, Any>()

        // params go in first, so appid, app_key and timeStamp overwrite any keys of the same name
        // that it contains.
        dataMap.putAll(params)
        dataMap["appid"] = DataStoreUtil.getString("NT_ANALYTICS_APPID")
        dataMap["app_key"] = DataStoreUtil.getString("NT_ANALYTICS_APPKEY")
        dataMap["timeStamp"] = timeStamp
        val headers = Headers.Builder().apply {
            add("appid", DataStoreUtil.getString("NT_ANALYTICS_APPID"))
            add("timeStamp", timeStamp)
            add("sign", headerEncode(dataMap))
        }
        return headers.build()
    }
}
