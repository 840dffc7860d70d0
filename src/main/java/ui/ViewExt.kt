package ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.drawable.GradientBackgroundDrawable
import com.bridetia.core.common.ext.setOnSingleClickListener

/** Runs [listener] on a click, ignoring repeated clicks. */
fun View.onClick(listener: (View) -> Any?) = setOnSingleClickListener { listener(it) }

/** Runs [block] on a click, ignoring repeated clicks. */
fun View.singleClickListener(block: (View) -> Any?) = setOnSingleClickListener { block(it) }

private fun parse(color: String?, fallback: Int): Int = try {
    Color.parseColor(color)
} catch (e: Throwable) {
    fallback
}

/** A background fading from [color] (at [alpha]) to white, its top corners rounded by [topRadius] dp. */
fun View.setGradientBackground(width: Int, color: String?, alpha: Float = 1f, topRadius: Int = 0) {
    val c = parse(color, Color.parseColor("#8D9CF7"))
    background = GradientBackgroundDrawable().apply {
        this.width = width
        cornerRadius = (topRadius * resources.displayMetrics.density + 0.5f).toInt()
        startColor = Color.argb((alpha * 255).toInt(), Color.red(c), Color.green(c), Color.blue(c))
        endColor = Color.WHITE
        gradientRatio = 0.6f
    }
}

/**
 * A round-cornered background of [width] x [height] px in [color]; with [useGradient] it fades to a
 * lighter tone along [angle] degrees; an optional [strokeWidth] px border in [strokeColor].
 */
fun View.setBackground(
    width: Int,
    height: Int,
    color: String?,
    useGradient: Boolean = false,
    angle: Float = 0f,
    strokeColor: String? = null,
    strokeWidth: Float = 0f,
) {
    val c = parse(color, Color.WHITE)
    val drawable = GradientDrawable()
    drawable.setSize(width, height)
    drawable.cornerRadius = minOf(width, height) / 2f
    if (useGradient) {
        val light = Color.argb(153, Color.red(c), Color.green(c), Color.blue(c))
        drawable.colors = intArrayOf(c, light)
        drawable.orientation = when (((angle.toInt() % 360) + 360) % 360 / 45) {
            1 -> GradientDrawable.Orientation.BL_TR
            2 -> GradientDrawable.Orientation.BOTTOM_TOP
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            7 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    } else {
        drawable.setColor(c)
    }
    if (strokeWidth > 0f) drawable.setStroke(strokeWidth.toInt(), parse(strokeColor, Color.WHITE))
    background = drawable
}
