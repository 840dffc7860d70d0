package registry

import codec.DataEncoder

/** One entry of Glide's encoder registry: the data class and its encoder. */
class EncoderEntry(val dataClass: Class<*>, val encoder: DataEncoder)
