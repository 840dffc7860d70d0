package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A rounded background in one of two looks:
 * a card: a [backColor] shape ([outerRadius]) with a [frontColor] face ([innerRadius]) set in by the
 * difference of the radii; or a framed panel: a [fillColor] shape ([cornerRadius]) with a
 * [strokeWidth] border in [strokeColor].
 */
class RoundedBackgroundDrawable : Drawable() {

    @JvmField var outerRadius = 0f
    @JvmField var innerRadius = 0f
    @JvmField var backColor = 0
    @JvmField val backPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField var frontColor = 0
    @JvmField val frontPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField var cornerRadius = 0f
    @JvmField var fillColor = 0
    @JvmField val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField var strokeColor = 0
    @JvmField val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    @JvmField var strokeWidth = 0f

    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        if (outerRadius > 0f) {
            canvas.drawRoundRect(rect, outerRadius, outerRadius, backPaint)
            val inset = outerRadius - innerRadius
            rect.inset(inset, inset)
            canvas.drawRoundRect(rect, innerRadius, innerRadius, frontPaint)
        } else {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
            if (strokeWidth > 0f) {
                strokePaint.strokeWidth = strokeWidth
                rect.inset(strokeWidth / 2, strokeWidth / 2)
                val r = (cornerRadius - strokeWidth / 2).coerceAtLeast(0f)
                canvas.drawRoundRect(rect, r, r, strokePaint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        for (p in arrayOf(backPaint, frontPaint, fillPaint, strokePaint)) p.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        for (p in arrayOf(backPaint, frontPaint, fillPaint, strokePaint)) p.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
