/*
 * Wraps an API response envelope and turns its data field into a typed object with Gson. Both
 * getRealData overloads throw ApiException unless code is 0, then call decryptExtra. When data is
 * a String, they Base64-decode it, read the JSON "value" property and pass it to
 * CryptoUtils.decrypt. Data of any other type, and any empty or placeholder result, is replaced by
 * "{}" in the Class overload and by "[]" in the Type overload before parsing.
 */
package com.bridetia.core.network.entity

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import crypto.CryptoUtils
import exception.ApiException
import java.lang.reflect.Type
import java.util.Objects
import org.json.JSONObject

data class HttpCryptoResult(
    var data: Any?, val code: Int, val showMsg: String?, val msg: String?,
    val errorMsg: Any?, val extra: Any?
) {

    fun decryptExtra(gson: Gson) {
        try {
            val str = gson.toJson(extra)
            // Null extra serializes to "null", so it is skipped, as are empty objects and arrays.
            if (!"null".equals(str) && !"{}".equals(str) && !"[]".equals(str) && !str.isNullOrEmpty()) {
                val entry = gson.fromJson(str!!, ExtraEntry::class.java)
            }
        } catch (e: Throwable) {
            // Parse failures are printed and not rethrown, so getRealData carries on.
            e.printStackTrace()
        }
    }


    fun success(): Boolean {
        return code == 0
    }

    @Throws(ApiException::class)
    fun <T> getRealData(gson: Gson, clz: Class<T>): T {
        var json = ""
        // This overload reports showMsg; the Type overload reports msg.
        if (!success()) {
            throw ApiException(code, showMsg)
        }


        decryptExtra(gson)
        val empty = "{}"
        if (data is String) {
            val dataString = data.toString()
            // The call is outside the try, so malformed Base64 reaches the caller.
            val bytes = Base64.decode(dataString.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            val str = String(bytes, Charsets.UTF_8)
            try {
                val obj = JSONObject(str)
                CryptoUtils.decrypt(obj.optString("value"))
                json = CryptoUtils.decrypt(obj.optString("value"))
            } catch (e: Exception) {
                // On failure json stays empty, and the next check turns it into "{}".
                e.printStackTrace()
            }
            if ("null".equals(json) || "[]".equals(json) || json.isNullOrEmpty()) {
                json = empty
            }
        } else {
            json = data.toString()
            // Non-String data, null included, always ends as "{}".
            if (!"{}".equals(json)) {
                json = empty
            }
        }

        return gson.fromJson(json, clz)
    }

    fun <T> getRealData(gson: Gson, type: Type): T {
        var json = ""
        if (!success()) {
            throw ApiException(code, msg)
        }

        decryptExtra(gson)
        val empty = "[]"

        if (data is String) {
            val dataString = data.toString()
            val bytes = Base64.decode(dataString.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            val str = String(bytes, Charsets.UTF_8)

            try {
                val obj = JSONObject(str)
                CryptoUtils.decrypt(obj.optString("value"))
                json = CryptoUtils.decrypt(obj.optString("value"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Here "{}" also counts as empty, while "[]" passes through.
            if ("null".equals(json) || "{}".equals(json) || json.isNullOrEmpty()) {
                json = empty
            }
        } else {
            json = empty
        }

        Objects.toString(data)
        // The cast is unchecked; a wrong T fails only where the value is used.
        return gson.fromJson(json, TypeToken.get(type)) as T
    }
}
