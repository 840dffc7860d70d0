/*
 * Turns request parameters into an encrypted, signed body. signParams copies the caller's map,
 * adds a timestamp in seconds and serialises it to JSON with Gson. It then encrypts that JSON with
 * CryptoUtils and computes an HMAC of the ciphertext with the configured HTTP crypto key. Both go
 * into a JSON object that is Base64-encoded, and the returned map holds only that string under
 * data.
 */
package token

import android.util.Base64
import com.google.gson.Gson
import com.bridetia.params.ParamsConfig
import crypto.CryptoUtils
import org.json.JSONObject
import preference.PreferenceDelegate

class TokenManager {

    private var userToken: String? by PreferenceDelegate("user_token", null)

    /**
     * Seen from Java as sign(); it delegates to the static companion method.
     */
    @JvmName("sign")
    fun signParams(params: MutableMap<String, Any>? = null) = Companion.signParams(params)

    companion object {

        @JvmStatic
        fun signParams(params: MutableMap<String, Any>? = null): LinkedHashMap<String, Any> {
            val requestBody = LinkedHashMap<String, Any>().apply { params?.let { this.putAll(params) } }
            // Overwrites any timestamp key the caller supplied.
            requestBody["timestamp"] = System.currentTimeMillis() / 1000
            val json = Gson().toJson(requestBody)
            var encryptedStr = ""
            try {
                val dataJson = JSONObject()
                val encryptedValCT = CryptoUtils.encrypt(json)

                dataJson.put("value", encryptedValCT)
                val mac = CryptoUtils.hmac(encryptedValCT, ParamsConfig.get().httpCryptoKey)
                dataJson.put("mac", mac)

                encryptedStr = Base64.encodeToString(
                    dataJson.toString().toByteArray(),
                    Base64.NO_WRAP
                )
            } catch (e: Exception) {
                // On any exception the error is only printed, and data is returned as an empty
                // string.
                e.printStackTrace()
            }

            requestBody.clear()
            requestBody["data"] = encryptedStr
            return requestBody
        }
    }

}
