package c3

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

/** Glide's VideoDecoder.MediaInitializer (package-private there) under the shrinker's name: points the retriever or extractor at the data. */
interface Decoder {
    fun initializeRetriever(mediaMetadataRetriever: MediaMetadataRetriever, obj: Any?)
    @Throws(java.io.IOException::class)
    fun initializeExtractor(mediaExtractor: MediaExtractor, obj: Any?)
}
