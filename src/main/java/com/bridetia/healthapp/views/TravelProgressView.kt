package com.bridetia.healthapp.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 出行进度条：[progress] 为旅程已走过的比例（0~[maxProgress]），
 * 绘制到 [currentFraction]；[progressAnimator] 推进到 [targetFraction]，[idleAnimator] 循环移动高光。
 */
class TravelProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    @JvmField var progress = 0f
    val maxProgress = 1f
    var currentFraction = 0f
    val targetFraction get() = progress / maxProgress
    @JvmField var offset = 0f

    var idleAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { offset = it.animatedValue as Float; invalidate() }
    }
    var progressAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener { setAnimationFraction(it.animatedValue as Float) }
    }
    @JvmField var loopAnimator: Animator? = idleAnimator
    @JvmField var endAnimator: Animator? = progressAnimator

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun getProgress() = progress

    fun setAnimationFraction(fraction: Float) {
        currentFraction = fraction.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        idleAnimator?.cancel()
        progressAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        paint.color = Color.parseColor("#33FFFFFF")
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, paint)
        val end = width * currentFraction
        if (end <= 0f) return
        paint.color = Color.parseColor("#FFC94D")
        rect.set(0f, 0f, end.coerceAtLeast(height.toFloat()), height.toFloat())
        canvas.drawRoundRect(rect, r, r, paint)
        if (offset > 0f) {
            paint.color = Color.parseColor("#66FFFFFF")
            val x = rect.right * offset
            canvas.drawCircle(x.coerceIn(r, rect.right - r), r, r / 2, paint)
        }
    }
}
