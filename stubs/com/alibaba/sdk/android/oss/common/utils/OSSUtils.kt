// Stand-in for the Aliyun OSS Android SDK's OSSUtils (com.alibaba.sdk.android.oss.common.utils):
// the OSS signature "OSS <accessKeyId>:<base64 HMAC-SHA1 of the content with the secret>".
package com.alibaba.sdk.android.oss.common.utils

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object OSSUtils {
    @JvmStatic
    fun sign(accessKey: String, secretKey: String, content: String): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secretKey.toByteArray(), "HmacSHA1")) }
        return "OSS $accessKey:" + Base64.getEncoder().encodeToString(mac.doFinal(content.toByteArray()))
    }
}
