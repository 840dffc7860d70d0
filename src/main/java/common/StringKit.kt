package common

/** String joining as the decompiled Java handlers call it. */
object StringKit {
    /** [parts] one after the other. */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
