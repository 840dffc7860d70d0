package app.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Round goal-icon background: an outer ring of [strokeWidth] in [strokeColor] around a disc of
 * [fillColor] that takes [innerRatio] of the radius. Unless [skipPressed], the disc darkens while pressed.
 */
class CircleBackgroundDrawable : Drawable() {
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    var size = 0
    var strokeWidth = 0f
    var innerRatio = 1f
    var density = 1f
    var fillColor = Color.WHITE
    var strokeColor = Color.TRANSPARENT
    var skipPressed = false
    private var pressed = false

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        if (strokeWidth > 0f) {
            strokePaint.strokeWidth = strokeWidth
            canvas.drawCircle(cx, cy, radius - strokeWidth / 2f, strokePaint)
        }
        fillPaint.color = if (pressed) darken(fillColor) else fillColor
        canvas.drawCircle(cx, cy, (radius - strokeWidth) * innerRatio, fillPaint)
    }

    private fun darken(color: Int): Int = Color.argb(
        Color.alpha(color), (Color.red(color) * 0.9f).toInt(), (Color.green(color) * 0.9f).toInt(), (Color.blue(color) * 0.9f).toInt()
    )

    override fun isStateful() = !skipPressed

    override fun onStateChange(state: IntArray): Boolean {
        val now = !skipPressed && state.contains(android.R.attr.state_pressed)
        if (now == pressed) return false
        pressed = now
        invalidateSelf()
        return true
    }

    override fun getIntrinsicWidth() = if (size > 0) size else -1
    override fun getIntrinsicHeight() = if (size > 0) size else -1

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
