/*
 * Wraps an Alibaba Cloud OSS client so coroutines can delete, download and upload objects. The
 * companion hands out one shared instance, and building that instance creates the client from the
 * configured endpoint and a credential provider tied to the instance. Each suspend operation first
 * retries client creation if the client is still null, then runs the blocking SDK call on
 * Dispatchers.IO. Any exception is printed and turned into a failure value instead of being
 * thrown. Downloads report a Boolean, and uploads return a prefixed key or an empty string.
 */
package com.bridetia.core.common.oss

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bridetia.params.ParamsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.AppContext
import util.FileUtils
import java.io.File
import java.io.RandomAccessFile

class OssStorage {

    companion object {
        // 静态变量保存实例
        @JvmField @Volatile var instance: OssStorage? = null

        // 懒加载线程安全实现
        @Synchronized
        fun getInstance(): OssStorage {
            // The null check runs inside the @Synchronized lock, so concurrent first callers still
            // get a single OssStorage.
            if (instance == null) {
                instance = OssStorage()
            }
            return instance!!
        }

        fun getOssManager(): OssStorage = getInstance()
    }

    /**
     * Stays null if the OSSClient constructor throws, which is why every operation calls
     * initClient again first.
     */
    private var client: OSSClient? = null
    /**
     * Resolved from ParamsConfig on first access, which happens during initClient when the
     * instance is constructed.
     */
    private val region: String by lazy { ParamsConfig.get().ossEndpoint }
    val accessKey: String by lazy { ParamsConfig.get().ossAk }
    val secretKey: String by lazy { ParamsConfig.get().ossSk }

    init {
        // 初始化 client
        initClient()
    }

    // 获取存储服务端点 URL
    fun getEndpointUrl(): String {
        return "https://demo-bucket.$region/"
    }

    // 初始化客户端
    fun initClient() {
        try {
            // The provider receives this instance rather than the keys themselves.
            val credentialProvider = OssSignerCredentialProvider(this)
            client = OSSClient(
                AppContext.getContext(),
                region,
                credentialProvider
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 删除指定的 OSS 对象
    suspend fun deleteObject(bucket: String, ossKey: String) {
        // If initialisation fails again, client!! throws inside the try, and the error is only
        // printed.
        if (client == null) {
            initClient()
        }

        try {
            withContext(Dispatchers.IO) {
                val deleteObjectRequest = DeleteObjectRequest(bucket, ossKey)
                val result = client!!.deleteObject(deleteObjectRequest)
                result.statusCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 获取 OSS 存储桶中的对象
    suspend fun downloadObject(bucket: String, ossKey: String, localFilePath: String): Boolean {
        if (client == null) {
            initClient()
        }

        // The local file is emptied before the request, so an empty file stays at localFilePath
        // even when the download fails.
        FileUtils.deleteFile(FileUtils.getFileByPath(localFilePath))
        FileUtils.createFile(FileUtils.getFileByPath(localFilePath))

        try {
            val getObjectRequest = GetObjectRequest(bucket, ossKey)
            val result = withContext(Dispatchers.IO) { client!!.getObject(getObjectRequest) }
            result.statusCode
            // Only status 200 counts as success; any other code falls through to return false.
            if (result.statusCode == 200) {
                withContext(Dispatchers.IO) {
                    // 保存文件部分
                    val inputStream = result.getObjectContent()
                    val targetFile = File(localFilePath)
                    // Copies the stream in 1024-byte chunks from offset 0 of the freshly recreated
                    // file, so the file ends up holding exactly the object's bytes.
                    val buffer = ByteArray(1024)
                    val raf = RandomAccessFile(targetFile, "rw")
                    var read: Int = 0
                    while ((inputStream.read(buffer).also { read = it }) != -1) {
                        raf.write(buffer, 0, read)
                    }
                    raf.close()
                    inputStream.close()
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    suspend fun uploadFile(bucket: String, ossKey: String, localFilePath: String): String {
        if (client == null) {
            initClient()
        }

        // Stays empty unless the put returns 200; an ossKey of "a/b.jpg" then yields
        // "[cz]/a/b.jpg".
        var actualOssKey = ""
        try {
            withContext(Dispatchers.IO) {
                val putObjectRequest = PutObjectRequest(bucket, ossKey, localFilePath)
                val result = client!!.putObject(putObjectRequest)
                result.statusCode
                if (result.statusCode == 200) {
                    actualOssKey = "[cz]/$ossKey"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return actualOssKey
    }

    suspend fun uploadBytes(bucket: String, ossKey: String, data: ByteArray): String? {
        if (client == null) {
            initClient()
        }

        // Same flow as uploadFile but sends in-memory bytes; the value returned is the empty
        // string or the prefixed key, never null.
        var actualOssKey = ""
        try {
            withContext(Dispatchers.IO) {
                val putObjectRequest = PutObjectRequest(bucket, ossKey, data)
                val result = client!!.putObject(putObjectRequest)
                result.statusCode
                if (result.statusCode == 200) {
                    actualOssKey = "[cz]/$ossKey"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return actualOssKey
    }
}
