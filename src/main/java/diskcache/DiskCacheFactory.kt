package diskcache

import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import java.io.File
import util.AppContext

/** Glide's disk cache of [size] bytes in the app's internal cache folder. */
class DiskCacheFactory(size: Long) :
    DiskLruCacheFactory({ File(AppContext.context.cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR) }, size)
