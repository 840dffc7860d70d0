/*
 * A view that fills its area with an opaque colour and overlays a translucent shadow colour,
 * clipped by a quadratic curve. bezierType 1 keeps the area below an upward bulge, and any other
 * value removes a downward bulge at the top edge. Attribute values are read at construction, and
 * setters that change the shape or colour trigger a redraw through refresh.
 */
package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.bridetia.healthapp.StyleableIds
import util.DensityUtil
import kotlin.math.max

/**
 * 贝塞尔曲线视图,
 * 可用于在任意背景上添加贝塞尔效果,
 * 增加了一层浅色的绘制
 */
class BezierView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int =0
) :
  View(context, attrs, defStyleAttr) {

  private val path = Path()
  /** 画笔  */
  private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL_AND_STROKE
    isDither = true
  }
  // 视图的宽和高
  private var width: Float = 0f
  /**
   * Stays 0 until onSizeChanged runs, and onDraw draws nothing until then.
   */
  private var height: Float = 0f

  var bezierType = 0
    set(value) {
      field = value
      refresh()
    }
  /** 内层的填充颜色  */
  var color: Int = Color.parseColor("#7184F5")
    set(value) {
      field = value
      refresh()
    }

  /** 外层浅色的颜色  */
  var shadowColor: Int = Color.parseColor("#FFFFFF")

  /** 外层浅色的透明度  */
  var shadowAlpha: Float = 0.9f
    set(value) {
      field = value
      refresh()
    }


  /** 贝塞尔曲线的移动比例  */
  var moveRatio: Float = 0.5f
  /** 贝塞尔曲线的偏移量, 不小于0  */
  var diff: Float = DensityUtil.dp2pxFloat(40f)
    set(value) {
      // Negative values are clamped, so -5 becomes 0 and the curve flattens.
      field = max(value, 0f)
      refresh()
    }

  init {
    // The setters run during this block, so the clamp on diff and refresh also apply to attribute
    // values.
    val attrsArray = context.obtainStyledAttributes(attrs, StyleableIds.BezierView)
    color = attrsArray.getInteger(StyleableIds.BezierView_bezierColor, Color.parseColor("#7184F5"))
    shadowColor = attrsArray.getInteger(StyleableIds.BezierView_bezierShadowColor, Color.parseColor("#FFFFFF"))
    shadowAlpha = attrsArray.getFloat(StyleableIds.BezierView_bezierShadowAlpha, 0.9f)
    diff = attrsArray.getDimension(StyleableIds.BezierView_bezierDiff, DensityUtil.dp2pxFloat(40f))
    bezierType = attrsArray.getInt(StyleableIds.BezierView_bezierType, 0)
    attrsArray.recycle()
  }

  fun refresh() {
    // invalidate is only allowed on the main thread; other threads post the redraw.
    if(Looper.getMainLooper() == Looper.myLooper()){
      invalidate()
    }else{
      postInvalidate()
    }
  }


  private val bounds = RectF()
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (width > 0 && height > 0) {
      path.reset()
      bounds.left = 0f
      bounds.top = 0f
      bounds.right = width
      bounds.bottom =height

      // 开启离屏绘制
      val layerId = canvas.saveLayer(0f, 0f, bounds.right, bounds.bottom, null)
      if (bezierType == 1) {
        // 绘制上凸的贝塞尔曲线, 只保留曲线下方的区域
        path.moveTo(0f, (2 - moveRatio) * diff)
        path.quadTo(
          getWidth() / 2f,
          -moveRatio * diff,
          getWidth().toFloat(),
          (2 - moveRatio) * diff
        )
        path.lineTo(width, height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.lineTo(0f, (2 - moveRatio) * diff)
        path.close()
        canvas.clipPath(path)
      } else {
        path.moveTo(0f, 0f)
        // With control point y = 2 × diff, the curve's lowest point in the middle is at y = diff,
        // so diff 40 leaves a dip of 40 pixels.
        path.quadTo(getWidth() / 2f, diff * 2f, getWidth().toFloat(), 0f)
        path.lineTo(0f, 0f)
        path.close()
        // 去除曲线上方的区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          canvas.clipOutPath(path)
        } else {
          canvas.clipPath(path, Region.Op.DIFFERENCE)
        }
      }
      // 绘制内层的颜色
      paint.color = color
      // Setting color also sets alpha from that colour's alpha, so alpha is reset to opaque
      // afterwards.
      paint.alpha = 255
      canvas.drawRoundRect(bounds, 0f, 0f, paint)
      // 绘制外层的淡色
      paint.color = shadowColor
      // With shadowAlpha 0.9, 229.5 truncates to 229.
      paint.alpha = (shadowAlpha * 255).toInt()
      canvas.drawRoundRect(bounds, 0f, 0f, paint)
      // 恢复图层
      canvas.restoreToCount(layerId)
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    width = w.toFloat()
    height = h.toFloat()
  }
}
