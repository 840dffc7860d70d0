package listener

/** Told how much of a download has been read. */
fun interface ProgressListener {
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
