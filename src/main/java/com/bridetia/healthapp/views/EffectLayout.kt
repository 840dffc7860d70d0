package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** 编辑页头部：主题色渐变 + 飘动的猫头背景（[bgEffectView]）+ 贝塞尔曲线 */
class EffectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val colorView = View(context)
    val bgEffectView = BgEffectView(context, null)
    val animator get() = bgEffectView
    val bezierView = BezierView(context, null)

    var defaultDiff: Float = 40 * density
        set(value) {
            field = value
            bezierView.diff = value
            updateColorHeight()
        }

    var bezierTopMargin: Int = (76 * density).toInt()
        set(value) {
            field = value
            (bezierView.layoutParams as LayoutParams).topMargin = value
            bezierView.requestLayout()
            updateColorHeight()
        }

    var bgColor: String = DEFAULT_COLOR
        set(value) {
            field = value
            val color = runCatching { Color.parseColor(value) }.getOrDefault(Color.parseColor(DEFAULT_COLOR))
            bezierView.color = color
            colorView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, color))
        }

    init {
        addView(colorView, LayoutParams(LayoutParams.MATCH_PARENT, 0))
        addView(bgEffectView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(bezierView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { topMargin = bezierTopMargin })
        bezierView.diff = defaultDiff
        updateColorHeight()
        bgColor = DEFAULT_COLOR
    }

    private fun updateColorHeight() {
        colorView.layoutParams.height = bezierTopMargin + (2 * defaultDiff).toInt()
        colorView.requestLayout()
    }

    companion object {
        const val DEFAULT_COLOR = "#E0C9F5"
    }
}
