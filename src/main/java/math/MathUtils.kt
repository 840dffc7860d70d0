package math

/** Clamps for scroll progress (0..1) and long counts. */
object MathUtils {
    @JvmStatic fun clampLower(value: Float): Float = value.coerceAtLeast(0f)

    @JvmStatic fun clampUpper(value: Float): Float = value.coerceAtMost(1f)

    @JvmStatic fun clampToInt(value: Long): Int = value.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
}
