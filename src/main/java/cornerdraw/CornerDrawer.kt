package cornerdraw

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Draws a view's background and children inside a rounded outline: each corner has its own
 * radius, or the whole view is a circle.
 */
open class CornerDrawer(
    protected val view: View,
    protected val radii: FloatArray,
    protected val circle: Boolean,
    protected val centerCrop: Boolean,
) {
    /** The background as it was given. */
    var drawable: Drawable? = null

    private var processed: Drawable? = null
    private val path = Path()
    private val bounds = RectF()
    private var clipped: Canvas? = null
    private var saveCount = 0

    fun setProcessedDrawable(drawable: Drawable?) {
        processed = drawable
        updateBounds()
        view.invalidate()
    }

    /** The drawable as it will be painted: a copy of its own, sized to the view in [updateBounds]. */
    open fun prepareDrawable(drawable: Drawable?): Drawable? = drawable?.mutate()

    /** Clips the children to the outline. */
    open fun beforeDispatchDraw(canvas: Canvas) {
        saveCount = canvas.save()
        canvas.clipPath(path)
        clipped = canvas
    }

    /** Lifts the clip set by [beforeDispatchDraw]. */
    open fun afterDispatchDraw() {
        clipped?.restoreToCount(saveCount)
        clipped = null
    }

    /** Paints the background inside the outline. */
    open fun drawCorners(canvas: Canvas) {
        val d = processed ?: return
        val count = canvas.save()
        canvas.clipPath(path)
        d.draw(canvas)
        canvas.restoreToCount(count)
    }

    /** Rebuilds the outline and the background bounds from the view's size. */
    open fun updateBounds() {
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        bounds.set(0f, 0f, w, h)
        path.reset()
        if (circle) {
            path.addCircle(w / 2, h / 2, minOf(w, h) / 2, Path.Direction.CW)
        } else {
            path.addRoundRect(bounds, floatArrayOf(
                radii[0], radii[0], radii[1], radii[1], radii[3], radii[3], radii[2], radii[2]
            ), Path.Direction.CW)
        }
        val d = processed ?: return
        val iw = d.intrinsicWidth
        val ih = d.intrinsicHeight
        if (centerCrop && iw > 0 && ih > 0 && w > 0 && h > 0) {
            // scale to cover the view, centred; the outline clips the rest
            val scale = maxOf(w / iw, h / ih)
            val dw = (iw * scale).toInt()
            val dh = (ih * scale).toInt()
            val left = ((w - dw) / 2).toInt()
            val top = ((h - dh) / 2).toInt()
            d.setBounds(left, top, left + dw, top + dh)
        } else {
            d.setBounds(0, 0, w.toInt(), h.toInt())
        }
    }
}
