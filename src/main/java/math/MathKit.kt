package math

/** This value, not below 0. */
fun Float.ratio(): Float = coerceAtLeast(0f)

/** This value, not above 1. */
fun Float.clamp(): Float = coerceAtMost(1f)
