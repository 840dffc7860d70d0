package cornerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import cornerdraw.CornerDrawer
import cornerdraw.RoundedCornerDrawer

/**
 * Reads a corner layout's attributes and holds its [drawer]. [attrIndexes]: the styleable indexes of
 * cornerRadius, cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight, isCenterCrop,
 * isCircle; a corner not given takes cornerRadius.
 */
class CornerViewHelper(
    private val view: View,
    context: Context,
    attrs: AttributeSet?,
    styleable: IntArray,
    attrIndexes: IntArray,
) {
    val drawer: CornerDrawer

    init {
        val a = context.obtainStyledAttributes(attrs, styleable)
        val radius = a.getDimension(attrIndexes[0], 0f)
        val radii = FloatArray(4) { a.getDimension(attrIndexes[1 + it], radius) }
        val centerCrop = a.getBoolean(attrIndexes[5], false)
        val circle = a.getBoolean(attrIndexes[6], false)
        a.recycle()
        drawer = RoundedCornerDrawer(view, radii, circle, centerCrop)
        // layouts skip onDraw, where the background is painted, unless told otherwise
        view.setWillNotDraw(false)
    }

    fun setDrawable(drawable: Drawable?) {
        drawer.drawable = drawable
        drawer.setProcessedDrawable(drawer.prepareDrawable(drawable))
    }
}
