package utils

object StringUtils {
    /** True for null, empty or whitespace-only text. */
    @JvmStatic fun isBlank(s: CharSequence?): Boolean = s.isNullOrBlank()
}
