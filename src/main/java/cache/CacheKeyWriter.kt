// Stand-in for Glide's Option.CacheKeyUpdater under the shrinker's name: only the library branch of app.wrapper.TaggedHolder implements it.
package cache

import java.security.MessageDigest

interface CacheKeyWriter {
    fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
