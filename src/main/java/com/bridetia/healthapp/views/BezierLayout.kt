/*
 * A layout that stacks a gradient strip under a BezierView. The strip's height follows the curve
 * settings. Changing defaultDiff or bezierTopMargin recomputes that height, and changing bgColor
 * recolours both views.
 */
package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import util.DensityUtil
import ui.setGradientBackground

/** 带渐变背景的贝塞尔曲线布局 */
class BezierLayout(
  context: Context,
  attrs: AttributeSet?) :
  FrameLayout(context, attrs, 0) {

  /**
   * The starting height is used only until a setter calls updateColorHeight.
   */
  private var colorHeight: Int = DensityUtil.dp2px(194)

  val bezierView: BezierView = BezierView(context, null)
  val colorView: View = View(context)

  var defaultDiff: Float = DensityUtil.dp2pxFloat(40f)
    set(value) {
      field = value
      bezierView.diff = value
      updateColorHeight()
    }

  var bezierTopMargin: Int = DensityUtil.dp2px(76)
    set(value) {
      field = value
      // The layout params exist because init adds bezierView before any setter can run.
      val lp = bezierView.layoutParams as LayoutParams
      lp.topMargin = field
      bezierView.layoutParams = lp
      updateColorHeight()
    }

  var bgColor: String = "#E0C9F5"
    set(value) {
      field = value
      try{
        // An unparsable string makes the curve fall back to the default colour, but the gradient
        // still receives the raw string.
        bezierView.color = Color.parseColor(value)
      }catch(e:Throwable){
        bezierView.color = Color.parseColor("#E0C9F5")
      }
      colorView.setGradientBackground( colorHeight, field)
    }
  init {
    addView(colorView, LayoutParams(LayoutParams.MATCH_PARENT, colorHeight))
    addView(bezierView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    // Assigned through the setter so that both the curve and the strip get their colour.
    bgColor = "#E0C9F5"
  }
  private fun updateColorHeight() {
    val lp = colorView.layoutParams as LayoutParams
    // With the starting values from dp2px(76) and dp2pxFloat(40f), the height is the 76 value plus
    // 2 × 40, giving 156 in the same units.
    lp.height = bezierTopMargin + (2 * defaultDiff).toInt()
    colorHeight = lp.height
    colorView.setGradientBackground(colorHeight, bgColor)
    colorView.layoutParams = lp
  }

}
