package calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.necer.calendar.NViewPager
import com.necer.calendar.rv.CalendarUtil
import com.necer.enumeration.CalendarState
import java.time.LocalDate

/** 日历的一页：按 7 列排布日期，每格交给 [NViewPager.painter] 绘制，点击日期通知 [NViewPager] */
@SuppressLint("ViewConstructor")
class CalendarPageView(context: Context, private val pager: NViewPager, private val pagerInitDate: LocalDate) :
    View(context), CalendarView {

    private val isMonth = pager.calendarState == CalendarState.MONTH
    private val dates: List<LocalDate> = if (isMonth) {
        CalendarUtil.monthDates(pagerInitDate, pager.nAttrs.firstDayOfWeek, pager.nAttrs.monthDateMode)
    } else {
        CalendarUtil.weekDates(pagerInitDate, pager.nAttrs.firstDayOfWeek)
    }
    private val rows = dates.size / 7
    private val rect = RectF()

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val col = (e.x / (width / 7f)).toInt().coerceIn(0, 6)
            val row = (e.y / (height.toFloat() / rows)).toInt().coerceIn(0, rows - 1)
            onClickDate(dates[row * 7 + col])
            return true
        }
    })

    private fun isCurrent(date: LocalDate) = !isMonth || date.monthValue == pagerInitDate.monthValue

    private fun onClickDate(date: LocalDate) {
        if (!pager.isAvailable(date)) return
        when {
            isCurrent(date) -> pager.onCalendarChanged(date)
            date.isBefore(pagerInitDate) -> pager.onClickLastMonthDate(date)
            else -> pager.onClickNextMonthDate(date)
        }
    }

    fun rectOf(index: Int): RectF {
        val w = width / 7f
        val h = height.toFloat() / rows
        rect.set(index % 7 * w, index / 7 * h, (index % 7 + 1) * w, (index / 7 + 1) * h)
        return rect
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val painter = pager.painter ?: return
        val checked = pager.totalCheckedDateList
        val today = LocalDate.now()
        dates.forEachIndexed { index, date ->
            val r = rectOf(index)
            when {
                !pager.isAvailable(date) -> painter.onDrawDisableDate(canvas, r, date)
                !isCurrent(date) -> painter.onDrawLastOrNextMonth(canvas, r, date, checked)
                date == today -> painter.onDrawToday(canvas, r, date, checked)
                else -> painter.onDrawCurrentMonthOrWeek(canvas, r, date, checked)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    override fun scrollByOffset(offsetY: Float) = ViewCompat.offsetTopAndBottom(this, -offsetY.toInt())

    override fun refreshData() = invalidate()

    override fun getCurrPageCheckedDateList(): List<LocalDate> =
        dates.filter { isCurrent(it) && pager.totalCheckedDateList.contains(it) }

    override fun getCurrPagerDateList(): List<LocalDate> = dates

    override fun getFirstLocalDate(): LocalDate = if (isMonth) pagerInitDate.withDayOfMonth(1) else dates[0]

    override fun getPagerInitDate(): LocalDate = pagerInitDate

    /** 参照日期所在行以上的高度（周视图收起时保留的部分） */
    override fun getHoldHeight(): Float {
        val line = dates.indexOf(pager.fulcrumDate).coerceAtLeast(0) / 7
        return pager.monthHeight.toFloat() / rows * line
    }

    override fun getMonthData(): List<CalendarEntity> = dates.map { CalendarEntity(it) }
}
