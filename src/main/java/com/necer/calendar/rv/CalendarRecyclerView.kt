/*
 * One page of a calendar pager: a seven-column grid that shows either the month containing
 * pagerInitDate or the single week containing it, depending on the pager's calendarState. Both
 * date lists are built once at construction. refreshData swaps the adapter between them, so it has
 * to be called after a state change. Item clicks go to the calendar returned by
 * CalendarUtil.getCalendar, split into multiple-select, neighbouring-month and same-month
 * handling. The pager moves the page vertically through scrollByOffset, and getHoldHeight turns
 * the row of the pager's fulcrumDate into a pixel height.
 */
package com.necer.calendar.rv

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarAdapter
import calendar.CalendarEntity
import com.necer.calendar.NViewPager
import util.DensityUtil
import com.necer.enumeration.CalendarState
import calendar.CheckModel as CheckMode
import calendar.CalendarView as CalendarPage
import app.calendar.res.LayoutRes
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

@SuppressLint("ViewConstructor")
class CalendarRecyclerView(
    context: Context, group: ViewGroup, private val pagerInitDate: LocalDate
) : RecyclerView(context, null, 1), CalendarPage {

    private val viewPager = group as NViewPager
    /**
     * Grid cells from CalendarUtil.monthDates using the pager's first day and month mode; the size
     * divided by 7 gives the row count that getHoldHeight uses.
     */
    private val monthData: ArrayList<CalendarEntity> = ArrayList(
        CalendarUtil.monthDates(pagerInitDate, viewPager.nAttrs.firstDayOfWeek, viewPager.nAttrs.monthDateMode)
            .map { CalendarEntity(it) }
    )

    // 301 means the week starts on Monday; otherwise it starts on Sunday
    private val weekData = ArrayList(
        run {
            // Starts at the first day of week on or before pagerInitDate and covers 7 days; with a
            // Monday start, a Wednesday gives the Monday two days earlier through the following
            // Sunday.
            val startDate = pagerInitDate.with(TemporalAdjusters.previousOrSame(if (viewPager.nAttrs.firstDayOfWeek == 301) DayOfWeek.MONDAY else DayOfWeek.SUNDAY))
            (0 until 7).map {
                CalendarEntity(startDate.plusDays(it.toLong()))
            }
        }
    )

    private val adapter = CalendarAdapter(
        LayoutRes.item_mood_calendar,
        pagerInitDate,
        viewPager.nAttrs
    )

    init {
        // Seven columns, so each row of monthData or weekData is one week.
        layoutManager = GridLayoutManager(context, 7)
        setHasFixedSize(true)
        // Registers with the pager so that the pager's vertical offset moves this page.
        viewPager.attachListener { offsetY: Int ->
            scrollByOffset(offsetY.toFloat())
        }
        DensityUtil.dp2px(72)

        setAdapter(adapter)
        adapter.setOnItemClickListener(listener.OnItemClickListener { _, position ->
            val item = adapter.getItem(position)
            // In multiple mode every click is passed to onMultipleCalendar, whatever month the
            // date is in.
            if (viewPager.checkMode == CheckMode.MULTIPLE) {
                CalendarUtil.getCalendar(viewPager)?.onMultipleCalendar(item.date)
            } else {
                val date = item.date
                // A date before the 1st in the first row goes to the previous-month handler, and a
                // date after the month end past position 27 goes to the next-month handler;
                // week-state positions run only 0 to 6, so there a date past the month end still
                // goes to onCalendarChanged.
                if (date.isBefore(pagerInitDate.withDayOfMonth(1)) && position < 7) {
                    CalendarUtil.getCalendar(viewPager)?.onClickLastMonthDate(date)
                } else if (date.isAfter(pagerInitDate.with(TemporalAdjusters.lastDayOfMonth())) && position > 27) {
                    CalendarUtil.getCalendar(viewPager)?.onClickNextMonthDate(date)
                } else {
                    CalendarUtil.getCalendar(viewPager)?.onCalendarChanged(date)
                }
            }
            NLog.e("Mood", "calendar item click +${item.date} + ${item.data}")
        })
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * Row of the pager's fulcrumDate in the month grid: index 16 gives row 2, and a date missing
     * from the grid gives indexOf -1, which integer division turns into row 0.
     */
    private val getHoldLine: Int
        get() = monthData.map { it.date }.indexOf(viewPager.fulcrumDate) / 7

    override fun scrollByOffset(offsetY: Float) {
        // Moves the view itself rather than scrolling its content; a positive offset shifts it up
        // by that many pixels.
        ViewCompat.offsetTopAndBottom(this, -offsetY.toInt())
    }

    override fun refreshData() {
        if (viewPager.calendarState == CalendarState.WEEK) {
            adapter.setList(weekData)
        } else {
            adapter.setList(monthData)
        }
    }

    override fun getCurrPageCheckedDateList(): List<LocalDate>? {
        return buildList {
            // Keeps page order; each date on the page is checked against the pager's full checked
            // list.
            val totalCheckedDateList = viewPager.totalCheckedDateList
            val currPageList = if (viewPager.calendarState == CalendarState.WEEK) weekData.map { it.date } else monthData.map { it.date }
            currPageList.forEach {
                if (totalCheckedDateList.contains(it)) {
                    add(it)
                }
            }
        }
    }

    override fun getCurrPagerDateList(): List<LocalDate>? {
        return if (viewPager.calendarState == CalendarState.WEEK) weekData.map { it.date } else monthData.map { it.date }
    }

    override fun getFirstLocalDate(): LocalDate {
        return if (viewPager.calendarState == CalendarState.WEEK) {
            weekData[0].date
        } else {
            // In month state this is the 1st of the month, not the first grid cell, which may
            // belong to the previous month.
            LocalDate.of(pagerInitDate.year, pagerInitDate.monthValue, 1)
        }
    }

    override fun getPagerInitDate(): LocalDate? {
        return pagerInitDate
    }

    override fun getHoldHeight(): Float {
        val monthHeight = viewPager.monthHeight.toFloat()
        // With monthHeight 500, a 5-row grid gives 100 per row, so row 2 gives 200; any other row
        // count uses 500 / 5 * 4 / 5 = 80 per row, giving 160.
        val height = if (monthData.size / 7 == 5) {
            monthHeight / 5 * getHoldLine
        } else {
            monthHeight / 5 * 4 / 5 * getHoldLine
        }
        return height
    }

    override fun getMonthData(): List<CalendarEntity>? {
        return monthData
    }
}
