package o3

/** The ROM a device runs: its name ([b]) and version ([c]). */
class i_2(@JvmField val kind: Int) {
    @JvmField var b: String? = null
    @JvmField var c: String? = null
}
