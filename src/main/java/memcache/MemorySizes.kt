package memcache

import android.content.Context
import com.bumptech.glide.load.engine.cache.DiskCache

/** Glide's in-memory resource cache of a given size. */
typealias LruCache = com.bumptech.glide.load.engine.cache.LruResourceCache

/** Glide's own computation of the cache sizes for this device. */
class MemorySizeCalculator(context: Context) {
    val calculator = com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder(context).build()
}

/** The computed sizes: [memory] for the resource cache, [disk] for the disk cache. */
class MemorySizes(calculator: MemorySizeCalculator) {
    val memory: Int = calculator.calculator.memoryCacheSize
    val disk: Long = DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE.toLong()
}
