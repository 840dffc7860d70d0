package app.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A rounded rectangle filled with [fillColor] and edged with a [strokeWidth] border in [strokeColor]:
 * the card backgrounds of the shop lists and the square goal icons. [width]/[height] give its
 * intrinsic size (0 = follow the view), [offset] shifts the shape down; [innerScale] is recorded
 * as the callers set it and not drawn.
 */
open class BorderDrawable : Drawable() {
    @JvmField val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    @JvmField val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    @JvmField var fillColor = 0
    @JvmField var strokeColor = 0
    @JvmField var strokeWidth = 0f
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var innerScale = 1f
    @JvmField var offset = 0f
    var cornerRadius = 0f
        set(value) { field = value; invalidateSelf() }

    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val half = strokeWidth / 2f
        rect.set(bounds.left + half, bounds.top + half + offset, bounds.right - half, bounds.bottom - half + offset)
        val radius = (cornerRadius - half).coerceAtLeast(0f)
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        if (strokeWidth > 0f) canvas.drawRoundRect(rect, radius, radius, strokePaint)
    }

    override fun getIntrinsicWidth() = if (width > 0) width else -1
    override fun getIntrinsicHeight() = if (height > 0) height else -1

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
