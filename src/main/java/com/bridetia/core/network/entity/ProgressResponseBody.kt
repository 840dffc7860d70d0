/*
 * Wraps an OkHttp response body so that reading it reports progress: each read through the one
 * lazily built source adds its bytes to a running total and passes that total, the content length
 * and an end-of-stream flag to the optional listener.
 */
package com.bridetia.core.network.entity

import listener.ProgressListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody constructor(
    private val responseBody: ResponseBody,
    progressListener: ProgressListener?
) :
    ResponseBody() {

    private var progressListener: ProgressListener? = progressListener

    /**
     * Built once on the first source() call, so every caller reads the same wrapped stream and
     * shares one running total.
     */
    private val bufferedSource: BufferedSource by lazy {
        source(responseBody.source()).buffer()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        return bufferedSource
    }


    private fun source(source1: Source): Source {
        return object : ForwardingSource(source1) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long
            {
                val byteReadCount = super.read(sink, byteCount)
                // At end of stream read returns -1, which adds 0, so reads of 4096, then 1024,
                // then -1 leave the total at 5120.
                totalBytesRead += (if (byteReadCount == -1L) 0L else byteReadCount)
                responseBody.contentLength()
                progressListener?.let {
                    // The content length can be -1 when it is unknown, and the last argument is
                    // true only on the end-of-stream read.
                    it.onProgress(totalBytesRead, responseBody.contentLength(), byteReadCount == -1L)
                }
                return byteReadCount
            }
        }
    }


}
