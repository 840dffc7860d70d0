package com.bridetia.healthapp.views.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.widget.FrameLayout

/** 首页新手引导蒙层：半透明遮罩上挖出 [spot] 高亮区域，点击高亮区域回调引导监听 */
@SuppressLint("ViewConstructor")
class HomeGuideLayout(context: Context, private val spot: RectF) : FrameLayout(context) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#B3000000") }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val radius = 16 * resources.displayMetrics.density
    private val local = RectF()
    private var onGuide: (() -> Unit)? = null

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setOnGuideListener(listener: () -> Unit) {
        onGuide = listener
    }

    override fun dispatchDraw(canvas: Canvas) {
        val location = IntArray(2)
        getLocationOnScreen(location)
        local.set(spot)
        local.offset(-location[0].toFloat(), -location[1].toFloat())
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRoundRect(local, radius, radius, clearPaint)
        super.dispatchDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && spot.contains(event.rawX, event.rawY)) {
            onGuide?.invoke()
        }
        return true
    }
}
