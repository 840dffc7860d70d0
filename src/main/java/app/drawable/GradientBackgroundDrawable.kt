package app.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Journey header background: a vertical gradient from [startColor] at the top to [endColor] at
 * [gradientRatio] of the height (plain [endColor] below), with the top corners rounded by [cornerRadius].
 */
class GradientBackgroundDrawable : Drawable() {
    var width = 0
    var cornerRadius = 0
    var startColor = Color.WHITE
    var endColor = Color.WHITE
    var gradientRatio = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val top = bounds.top.toFloat()
        val end = top + bounds.height() * gradientRatio.coerceIn(0f, 1f)
        paint.shader = LinearGradient(0f, top, 0f, end, startColor, endColor, Shader.TileMode.CLAMP)
        val r = cornerRadius.toFloat()
        // round the top corners only: extend the rounded rect below the bounds by the radius
        rect.set(bounds.left.toFloat(), top, bounds.right.toFloat(), bounds.bottom + r)
        canvas.save()
        canvas.clipRect(bounds)
        canvas.drawRoundRect(rect, r, r, paint)
        canvas.restore()
    }

    override fun getIntrinsicWidth() = if (width > 0) width else -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
