// Stand-in for the Aliyun OSS Android SDK's request and result models (com.alibaba.sdk.android.oss.model).
package com.alibaba.sdk.android.oss.model

import java.io.InputStream

open class OSSResult { var statusCode = 0 }
class PutObjectResult : OSSResult()
class DeleteObjectResult : OSSResult()
class GetObjectResult(private val content: InputStream) : OSSResult() { fun getObjectContent() = content }

class PutObjectRequest private constructor(val bucketName: String, val objectKey: String, val uploadFilePath: String?, val uploadData: ByteArray?) {
    constructor(bucketName: String, objectKey: String, uploadFilePath: String) : this(bucketName, objectKey, uploadFilePath, null)
    constructor(bucketName: String, objectKey: String, uploadData: ByteArray) : this(bucketName, objectKey, null, uploadData)
}
class GetObjectRequest(val bucketName: String, val objectKey: String)
class DeleteObjectRequest(val bucketName: String, val objectKey: String)
