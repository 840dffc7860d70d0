package painter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import calendar.CalendarEntity
import calendar.CalendarView
import com.necer.painter.CalendarPainter
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import util.DensityUtil

/**
 * Draws the day cells of a calendar: the day number, a circle on checked days, the icon of a
 * marked day (the mood of that day) in place of the number, and a dot under days that have records.
 */
open class MarkCalendarPainter @JvmOverloads constructor(
    val context: Context,
    @JvmField val calendar: CalendarView? = null,
) : CalendarPainter {

    /** Days shown with an icon. */
    @JvmField
    val marks = CopyOnWriteArrayList<CalendarEntity>()

    val entities: MutableList<CalendarEntity> get() = marks

    val e: List<CalendarEntity> get() = marks

    /** Days that have records. */
    val dates = CopyOnWriteArrayList<LocalDate>()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = DensityUtil.dpToPx(14f)
    }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun updateHistoryDates(days: List<LocalDate>) {
        days.forEach { if (it !in dates) dates.add(it) }
        calendar?.refreshData()
    }

    fun clear() {
        marks.clear()
        dates.clear()
        calendar?.refreshData()
    }

    override fun onDrawToday(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) =
        drawDay(canvas, rectF, localDate, checkedDateList, Color.parseColor("#1FAFF7"))

    override fun onDrawCurrentMonthOrWeek(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) =
        drawDay(canvas, rectF, localDate, checkedDateList, Color.parseColor("#303030"))

    override fun onDrawLastOrNextMonth(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) =
        drawDay(canvas, rectF, localDate, checkedDateList, Color.parseColor("#C8C8C8"))

    override fun onDrawDisableDate(canvas: Canvas, rectF: RectF, localDate: LocalDate) {
        textPaint.color = Color.parseColor("#E0E0E0")
        drawNumber(canvas, rectF, localDate)
    }

    private fun drawDay(canvas: Canvas, rectF: RectF, date: LocalDate, checked: List<LocalDate>, color: Int) {
        val radius = minOf(rectF.width(), rectF.height()) / 2f - DensityUtil.dpToPx(4f)
        val mark = marks.firstOrNull { it.date == date }
        if (mark != null) {
            ContextCompat.getDrawable(context, mark.resId)?.let {
                it.setBounds(
                    (rectF.centerX() - radius).toInt(), (rectF.centerY() - radius).toInt(),
                    (rectF.centerX() + radius).toInt(), (rectF.centerY() + radius).toInt(),
                )
                it.draw(canvas)
            }
            return
        }
        if (date in checked) {
            circlePaint.color = Color.parseColor("#1FAFF7")
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, circlePaint)
            textPaint.color = Color.WHITE
        } else {
            textPaint.color = color
        }
        drawNumber(canvas, rectF, date)
        if (date in dates) {
            circlePaint.color = Color.parseColor("#1FAFF7")
            canvas.drawCircle(rectF.centerX(), rectF.centerY() + radius * 0.7f, DensityUtil.dpToPx(2f), circlePaint)
        }
    }

    private fun drawNumber(canvas: Canvas, rectF: RectF, date: LocalDate) {
        val baseline = rectF.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(date.dayOfMonth.toString(), rectF.centerX(), baseline, textPaint)
    }
}
