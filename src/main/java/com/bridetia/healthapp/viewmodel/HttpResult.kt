/*
 * Wraps a server response: a result code where only 0 means success, plus optional data, messages
 * and an extra payload. decryptExtra acts only when extra is a String. It Base64-decodes extra,
 * reads the JSON "value" field, decrypts it with CryptoUtils and parses non-empty results into
 * ExtraEntry. Every exception is printed and swallowed.
 */
package com.bridetia.healthapp.viewmodel

import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.bridetia.core.network.entity.ExtraEntry
import crypto.CryptoUtils
import org.json.JSONObject

data class HttpResult<T>(
    var data: T? = null,
    val code: Int,
    val showMsg: String?,
    val msg: String?,
    val errorMsg: Any?,
    val extra: Any?
) {
    fun decryptExtra(gson: Gson) {
        // 解码 extra 字段
        if (extra != null && extra is String) {
            try {
                val decodedExtra = String(Base64.decode(extra.toByteArray(), Base64.DEFAULT))

                // 解密 extra 字段中的 value
                val decryptedValue = try {
                    // Bad JSON or a decrypt failure yields an empty string, which the check below
                    // treats like an absent payload.
                    val jsonObject = JSONObject(decodedExtra)
                    val value = jsonObject.optString("value")
                    val decryptedValue = CryptoUtils.decrypt(value)
                    CryptoUtils.decrypt(jsonObject.optString("value"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                when {
                    // The literal "null", an empty object or array, and an empty string all skip
                    // parsing.
                    decryptedValue == "null" || decryptedValue == "{}" || decryptedValue == "[]" || TextUtils.isEmpty(
                        decryptedValue
                    ) -> {

                    }

                    else -> {
                        /**
                         * 解码后继续解析成实体类。
                         */
                        val basicList: ExtraEntry = gson.fromJson(decryptedValue, ExtraEntry::class.java)
                        val listVoucher = basicList.vip_info
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * 判断接口是否成功.
     *
     */
    fun success(): Boolean {
        return code == 0
    }
}
