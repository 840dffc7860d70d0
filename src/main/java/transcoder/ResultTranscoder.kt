package transcoder

import codec.CodecOptions
import engine.CachedResource

/** Glide's ResourceTranscoder under the shrinker's names. */
interface ResultTranscoder {
    fun wrapResources(c: CachedResource?, k: CodecOptions): CachedResource?
}
