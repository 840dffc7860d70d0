package span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

/** Draws the drawable [drawableRes] in place of its text, centred on the line, with space left and right. */
class IconSpan(context: Context, drawableRes: Int, private val marginLeft: Int, private val marginRight: Int) :
    ReplacementSpan() {

    private val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate()?.apply {
        setBounds(0, 0, intrinsicWidth.coerceAtLeast(0), intrinsicHeight.coerceAtLeast(0))
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        marginLeft + (drawable?.bounds?.width() ?: 0) + marginRight

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val d = drawable ?: return
        val fm = paint.fontMetricsInt
        val transY = (y + fm.descent + y + fm.ascent) / 2f - d.bounds.height() / 2f
        canvas.save()
        canvas.translate(x + marginLeft, transY)
        d.draw(canvas)
        canvas.restore()
    }
}
