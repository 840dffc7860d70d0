package gif

import java.nio.ByteBuffer

/** Glide's GifHeaderParser as its parser pool sees it: the data read and the header parsed, cleared before reuse. */
class GifHeaderReader {
    var data: ByteBuffer? = null
    var header: Any? = null
}
