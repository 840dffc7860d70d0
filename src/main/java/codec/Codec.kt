package codec

/** Glide's Options and Encoder under the shrinker's names. */
typealias CodecOptions = com.bumptech.glide.load.Options
typealias DataEncoder = com.bumptech.glide.load.Encoder<*>
