package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** 反思步骤进度条：共 maxStep 段，前 proStep 段高亮 */
class ReflectionStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var maxStep = 1
    private var proStep = 0
    private val gap = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setMaxStep(max: Int) {
        maxStep = max.coerceAtLeast(1)
        invalidate()
    }

    fun setProStep(step: Int) {
        proStep = step.coerceIn(0, maxStep)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - gap * (maxStep - 1)) / maxStep
        val r = height / 2f
        for (i in 0 until maxStep) {
            paint.color = if (i < proStep) Color.parseColor("#FF8A65") else Color.parseColor("#1A000000")
            rect.set(i * (w + gap), 0f, i * (w + gap) + w, height.toFloat())
            canvas.drawRoundRect(rect, r, r, paint)
        }
    }
}
