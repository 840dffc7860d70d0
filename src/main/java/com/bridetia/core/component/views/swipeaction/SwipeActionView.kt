package com.bridetia.core.component.views.swipeaction

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import ui.res.StyleableIds
import kotlin.math.abs
import kotlin.math.hypot

/**
 * 可左右滑动的列表项：最后一个子 View 是随手指移动的内容（container），松手后回到原位；
 * 滑过一定距离即算触发，并在滑动一侧播放水波纹。
 */
class SwipeActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 滑动方向：0 无，1 向左，2 向右 */
    @JvmField
    var direction = 0

    /** 本次滑动是否已触发动作 */
    @JvmField
    var actionTriggered = false

    val leftView = SwipeRipple(this)
    val rightView = SwipeRipple(this)

    val container: View
        get() = getChildAt(childCount - 1)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.SwipeActionView, defStyleAttr, 0)
        leftView.color = a.getColor(StyleableIds.SwipeActionView_sav_swipeLeftRippleColor, Color.TRANSPARENT)
        rightView.color = a.getColor(StyleableIds.SwipeActionView_sav_swipeRightRippleColor, Color.TRANSPARENT)
        a.recycle()
        setWillNotDraw(false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
                actionTriggered = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (childCount == 0) return false
        val limit = width / 3f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                actionTriggered = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.x - downX).coerceIn(-limit, limit)
                container.translationX = dx
                direction = if (dx < 0) 1 else if (dx > 0) 2 else 0
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(container.translationX) >= limit * 0.8f) {
                    actionTriggered = true
                    (if (direction == 1) leftView else rightView).start(event.x, event.y)
                }
                ObjectAnimator.ofFloat(container, View.TRANSLATION_X, 0f).start()
                dragging = false
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (leftView.isActive()) leftView.draw(canvas)
        if (rightView.isActive()) rightView.draw(canvas)
    }

    /** 触发时在滑动一侧扩散的水波纹 */
    class SwipeRipple(private val host: View) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var cx = 0f
        private var cy = 0f
        private var radius = 0f
        var color = Color.TRANSPARENT

        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener {
                radius = hypot(host.width.toFloat(), host.height.toFloat()) * (it.animatedValue as Float)
                paint.alpha = (255 * (1f - it.animatedFraction)).toInt()
                host.invalidate()
            }
        }

        fun isActive(): Boolean = color != Color.TRANSPARENT

        fun start(x: Float, y: Float) {
            cx = x
            cy = y
            paint.color = color
            animator.start()
        }

        override fun draw(canvas: Canvas) {
            if (animator.isRunning) canvas.drawCircle(cx, cy, radius, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
