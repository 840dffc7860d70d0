package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A [color] fill with its own radius at each corner; a negative radius is half the height (a pill end). */
class CornerDrawable : Drawable() {

    var topLeftRadius = -1f
    var topRightRadius = -1f
    var bottomRightRadius = -1f
    var bottomLeftRadius = -1f
    var color = 0x66000000
        set(value) { field = value; paint.color = value; invalidateSelf() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@CornerDrawable.color }
    private val path = Path()
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        val half = rect.height() / 2f
        fun r(v: Float) = if (v < 0f) half else v
        val radii = floatArrayOf(
            r(topLeftRadius), r(topLeftRadius), r(topRightRadius), r(topRightRadius),
            r(bottomRightRadius), r(bottomRightRadius), r(bottomLeftRadius), r(bottomLeftRadius)
        )
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha; invalidateSelf() }

    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter; invalidateSelf() }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
