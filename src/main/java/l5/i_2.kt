package l5

/** Stand-in for Google datatransport's TransportContext (backend [a], extras [b], priority [c]) and its builder under the shrinker's names. */
class i_2(@JvmField val a: String, @JvmField val b: ByteArray?, @JvmField val c: i5.d_2) {
    class Builder {
        private var name: String? = null
        @JvmField var d: i5.d_2? = null
        @JvmField var c: ByteArray? = null

        fun x(name: String) = apply { this.name = name }

        fun d() = i_2(name ?: throw NullPointerException("Null backendName"), c, d ?: throw NullPointerException("Null priority"))
    }

    companion object {
        @JvmStatic
        fun a() = Builder()
    }
}
