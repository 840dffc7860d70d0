package util

/** dp → px, as Kotlin extensions on numbers (see [DensityUtil]). */
val Int.dp: Int get() = DensityUtil.dpToPx(this)

fun dp(value: Int): Int = DensityUtil.dpToPx(value)

val Int.dpToPxInt: Int get() = DensityUtil.dpToPx(this)

val Float.dpToPx: Float get() = DensityUtil.dpToPx(this)

fun Int.dpToPx(): Int = DensityUtil.dpToPx(this)
