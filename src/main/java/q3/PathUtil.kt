package q3

object PathUtil {
    /** Whether [s] is null or only whitespace. */
    @JvmStatic
    fun isSpace(s: String?): Boolean = f_2.h(s)
}
