package app.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Counter-goal progress ring: a track circle ([trackPaint]), an arc of [progress] percent drawn
 * clockwise from the top with [progressPaint] at [ringThickness], and a disc of [fillColor]
 * covering [fillRatio] of the radius. Call [updateSweep] after changing [progress].
 */
class RingProgressDrawable : Drawable() {
    val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    var width = 0
    var height = 0
    var progress = 0
    var ringThickness = 0f
    var strokeWidth = 0f
    var fillRatio = 1f
    var density = 1f
    var fillColor = Color.WHITE
    var sweepAngle = 0f
        private set
    private val arc = RectF()

    /** Progress is a percentage, clamped to 0..100. */
    fun updateSweep() {
        sweepAngle = progress.coerceIn(0, 100) * 360f / 100f
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        val radius = minOf(bounds.width(), bounds.height()) / 2f - ringThickness / 2f
        canvas.drawCircle(cx, cy, radius, trackPaint)
        progressPaint.strokeWidth = ringThickness
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius)
        if (sweepAngle > 0f) canvas.drawArc(arc, -90f, sweepAngle, false, progressPaint)
        fillPaint.color = fillColor
        canvas.drawCircle(cx, cy, (radius - ringThickness / 2f) * fillRatio, fillPaint)
    }

    override fun getIntrinsicWidth() = if (width > 0) width else -1
    override fun getIntrinsicHeight() = if (height > 0) height else -1

    override fun setAlpha(alpha: Int) {
        progressPaint.alpha = alpha
        trackPaint.alpha = alpha
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        progressPaint.colorFilter = colorFilter
        trackPaint.colorFilter = colorFilter
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
