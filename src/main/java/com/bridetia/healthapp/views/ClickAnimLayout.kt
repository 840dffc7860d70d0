package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bridetia.healthapp.StyleableIds

/** 点击动画的按压/松开两段 */
enum class ClickAnimType { PRESS, RELEASE }

/**
 * 选项卡片：点击时先淡入按压底色（clickBgColor / clickRadius），再依次播放按下缩小、松开回弹，
 * 全部结束后回调。动画按调用顺序排队执行。
 */
class ClickAnimLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius: Float
    private val rect = RectF()
    private var bgAlpha = 0f
    private val queue = ArrayDeque<Triple<ClickAnimType, (() -> Any?)?, Long>>()
    private var running = false

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, StyleableIds.ClickAnimLayout)
        bgPaint.color = a.getColor(StyleableIds.ClickAnimLayout_clickBgColor, Color.parseColor("#14000000"))
        radius = a.getDimension(StyleableIds.ClickAnimLayout_clickRadius, 0f)
        a.recycle()
    }

    fun fadeIn() {
        android.animation.ValueAnimator.ofFloat(bgAlpha, 1f).apply {
            duration = 150
            addUpdateListener { bgAlpha = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun playClickAnimation(type: ClickAnimType, onEnd: (() -> Any?)?, duration: Long = DEFAULT_DURATION) {
        queue.addLast(Triple(type, onEnd, duration))
        if (!running) playNext()
    }

    private fun playNext() {
        val (type, onEnd, duration) = queue.removeFirstOrNull() ?: run { running = false; return }
        running = true
        val scale = if (type == ClickAnimType.PRESS) PRESS_SCALE else 1f
        animate().scaleX(scale).scaleY(scale).setDuration(duration).withEndAction {
            onEnd?.invoke()
            playNext()
        }.start()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (bgAlpha > 0f) {
            val alpha = bgPaint.alpha
            bgPaint.alpha = (alpha * bgAlpha).toInt()
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, bgPaint)
            bgPaint.alpha = alpha
        }
        super.dispatchDraw(canvas)
    }

    companion object {
        const val DEFAULT_DURATION = 96L
        const val PRESS_SCALE = 0.95f

        @JvmStatic fun fadeIn(view: ClickAnimLayout) = view.fadeIn()

        @JvmStatic fun prepareAnim(view: ClickAnimLayout) = view.fadeIn()

        @JvmStatic fun playClickAnimation(view: ClickAnimLayout, type: ClickAnimType, onEnd: (() -> Any?)?) =
            view.playClickAnimation(type, onEnd)

        @JvmStatic fun playAnim(view: ClickAnimLayout, type: ClickAnimType, onEnd: (() -> Any?)?, duration: Long) =
            view.playClickAnimation(type, onEnd, duration)
    }
}
