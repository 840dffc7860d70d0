package imagereader

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import engine.CachedResource
import java.io.IOException

/** Glide's DefaultImageHeaderParser.Reader under the shrinker's names. */
interface ByteReader {
    fun readByte(): Short
    fun readUShort(): Int
    fun readFully(length: Int, bs: ByteArray): Int
    fun skip(l1: Long): Long
}

/** The reader ran out of bytes (Reader.EndOfFileException). */
class EndOfStreamException : IOException("Unexpectedly reached end of a file")

/** Wraps a bitmap resource as a drawable one (BitmapDrawableTranscoder's LazyBitmapDrawableResource.obtain). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun DrawableResourceWrapper(resources: Resources?, resource: CachedResource): CachedResource? =
    LazyBitmapDrawableResource.obtain(resources!!, resource as Resource<Bitmap>)
