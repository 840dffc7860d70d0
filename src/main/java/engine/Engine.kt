package engine

import provider.ProviderSource
import util.PoolHandle

/** Glide's Resource under the shrinker's name. */
typealias CachedResource = com.bumptech.glide.load.engine.Resource<*>

/** A loader made on first use from its pool and its provider. */
class LazyLoader(val pool: PoolHandle, val source: ProviderSource)
