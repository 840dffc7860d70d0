package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.necer.painter.CalendarPainter
import java.time.LocalDate

/** 选择日期弹窗的日历格子：选中日期画实心圆，今天用强调色，区间外的日期置灰，上/下月日期不画 */
class CalendarDayPainter(context: Context) : CalendarPainter {

    private val density = context.resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 15 * context.resources.displayMetrics.scaledDensity
    }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = CHECKED_COLOR }

    private fun drawDay(canvas: Canvas, rect: RectF, date: LocalDate, color: Int, checked: Boolean) {
        if (checked) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), minOf(rect.width(), rect.height(), 40 * density) / 2, circlePaint)
        }
        textPaint.color = if (checked) Color.WHITE else color
        val fm = textPaint.fontMetrics
        canvas.drawText(date.dayOfMonth.toString(), rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint)
    }

    override fun onDrawToday(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) =
        drawDay(canvas, rectF, localDate, CHECKED_COLOR, localDate in checkedDateList)

    override fun onDrawCurrentMonthOrWeek(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) =
        drawDay(canvas, rectF, localDate, TEXT_COLOR, localDate in checkedDateList)

    override fun onDrawLastOrNextMonth(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) {}

    override fun onDrawDisableDate(canvas: Canvas, rectF: RectF, localDate: LocalDate) =
        drawDay(canvas, rectF, localDate, DISABLED_COLOR, false)

    companion object {
        val TEXT_COLOR = Color.parseColor("#333333")
        val DISABLED_COLOR = Color.parseColor("#CCCCCC")
        val CHECKED_COLOR = Color.parseColor("#FF8A65")
    }
}
