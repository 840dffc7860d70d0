package c4

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Glide's ByteBuffer media source for video frames: reads from [buffer]. */
class ClockUtils(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        buffer.position(position.toInt())
        val n = minOf(size, buffer.remaining())
        buffer.get(bytes, offset, n)
        return n
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}

/** A function from one value to another (Guava/Play services Function under the shrinker's name). */
interface Transformation {
    fun apply(obj: Any?): Any?
}
