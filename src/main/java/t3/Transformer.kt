package t3

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import java.io.File

/** Glide's ResourceEncoder as the merged class implements it (the resource passed untyped). */
interface Transformer {
    fun getEncodeStrategy(options: Options): EncodeStrategy
    fun encode(resource: Any?, file: File, options: Options): Boolean
}
