// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss): put/get/delete of
// objects as plain HTTP PUT/GET/DELETE of <endpoint>/<bucket>/<key> (the endpoint is the
// replacement server's /oss), signed by the credential provider as "OSS ak:signature".
package com.alibaba.sdk.android.oss

import android.content.Context
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.OSSResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class ClientException(message: String, cause: Throwable? = null) : Exception(message, cause)
class ServiceException(val statusCode: Int, message: String) : Exception(message)

class OSSClient(val context: Context?, endpoint: String, private val credentialProvider: OSSCredentialProvider) {
    private val endpoint = (if ("://" in endpoint) endpoint else "http://$endpoint").trimEnd('/')

    private fun <R : OSSResult> call(method: String, bucket: String, key: String, body: ByteArray?, result: (HttpURLConnection) -> R): R {
        val resource = "/$bucket/$key"
        val c = try {
            URL(endpoint + resource).openConnection() as HttpURLConnection
        } catch (e: Exception) { throw ClientException("bad endpoint $endpoint", e) }
        c.requestMethod = method
        (credentialProvider as? OSSCustomSignerCredentialProvider)?.let { c.setRequestProperty("Authorization", it.signContent("$method\n$resource")) }
        try {
            if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body) } }
            val code = c.responseCode
            if (code !in 200..299) throw ServiceException(code, c.errorStream?.readBytes()?.decodeToString() ?: "")
            return result(c).apply { statusCode = code }
        } catch (e: java.io.IOException) {
            throw ClientException(e.toString(), e)
        }
    }

    fun putObject(request: PutObjectRequest): PutObjectResult =
        call("PUT", request.bucketName, request.objectKey, request.uploadData ?: File(request.uploadFilePath!!).readBytes()) { PutObjectResult() }

    fun getObject(request: GetObjectRequest): GetObjectResult =
        call("GET", request.bucketName, request.objectKey, null) { GetObjectResult(it.inputStream.use { s -> s.readBytes() }.inputStream()) }

    fun deleteObject(request: DeleteObjectRequest): DeleteObjectResult =
        call("DELETE", request.bucketName, request.objectKey, null) { DeleteObjectResult() }
}
