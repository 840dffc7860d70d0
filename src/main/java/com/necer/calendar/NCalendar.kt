package com.necer.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import calendar.CalendarEntity
import calendar.CalendarView
import calendar.CheckModel
import com.bridetia.healthapp.views.CalendarPageListener
import com.bridetia.healthapp.views.CalendarSelectListener
import com.necer.enumeration.CalendarState
import com.necer.listener.OnCalendarChangedListener
import com.necer.listener.OnCalendarStateChangedListener
import com.necer.painter.CalendarPainter
import java.time.LocalDate

/**
 * 日历：顶部周栏 [NWeekBar] + 翻页 [NViewPager]，可在月视图与周视图之间切换。
 * 作为 [CalendarView] 时代表当前显示的一页。
 */
class NCalendar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), CalendarView {

    val nAttrs: NAttrs = NAttrs.from(context, attrs)
    val viewPager = NViewPager(context, nAttrs)

    @JvmField
    val c = viewPager
    val pager get() = viewPager
    private val weekBar = NWeekBar(context, viewPager)
    private var stateListener: OnCalendarStateChangedListener? = null

    init {
        orientation = VERTICAL
        addView(weekBar, LayoutParams(LayoutParams.MATCH_PARENT, nAttrs.weekBarHeight))
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, pagerHeight()))
        viewPager.onRefresh = { weekBar.invalidate() }
    }

    private fun pagerHeight() =
        if (viewPager.calendarState == CalendarState.MONTH) nAttrs.calendarHeight else nAttrs.calendarHeight / 5

    fun setCalendarPainter(painter: CalendarPainter) {
        viewPager.painter = painter
        viewPager.notifyAllView()
    }

    fun getCalendarPainter(): CalendarPainter? = viewPager.painter

    fun setOnCalendarChangedListener(listener: OnCalendarChangedListener) {
        viewPager.onCalendarChangedListener = listener
    }

    fun setOnCalendarStateChangedListener(listener: OnCalendarStateChangedListener) {
        stateListener = listener
    }

    fun setOnCalendarPageChangeListener(listener: CalendarPageListener) {
        viewPager.onCalendarPageChangeListener = listener
    }

    fun setOnCalendarSelectListener(listener: CalendarSelectListener) {
        viewPager.onCalendarSelectListener = listener
    }

    fun getCalendarState(): CalendarState = viewPager.calendarState

    /** 收起为周视图 */
    fun toWeek() = changeState(CalendarState.WEEK)

    /** 展开为月视图 */
    fun toMonth() = changeState(CalendarState.MONTH)

    private fun changeState(state: CalendarState) {
        if (state == viewPager.calendarState) return
        viewPager.setState(state)
        viewPager.layoutParams = viewPager.layoutParams.apply { height = pagerHeight() }
        weekBar.invalidate()
        stateListener?.onCalendarStateChange(state)
    }

    fun jumpDate(formatDate: String) = viewPager.jumpDate(formatDate)

    fun toNextPager() = viewPager.toNextPager()

    fun toLastPager() = viewPager.toLastPager()

    fun setDateInterval(startFormatDate: String, endFormatDate: String) =
        viewPager.setDateInterval(startFormatDate, endFormatDate)

    fun setCheckMode(mode: CheckModel, date: LocalDate) = viewPager.setCheckMode(mode, date)

    fun notifyAllView() = viewPager.notifyAllView()

    override fun scrollByOffset(offsetY: Float) {
        viewPager.currentPage()?.scrollByOffset(offsetY)
    }

    override fun refreshData() = viewPager.notifyAllView()

    override fun getCurrPageCheckedDateList(): List<LocalDate> = viewPager.currPagerCheckedDateList

    override fun getCurrPagerDateList(): List<LocalDate> = viewPager.currentPage()?.getCurrPagerDateList() ?: emptyList()

    override fun getFirstLocalDate(): LocalDate = getPagerInitDate()

    override fun getPagerInitDate(): LocalDate = viewPager.pageDateOf(viewPager.currentItem)

    override fun getHoldHeight(): Float = viewPager.currentPage()?.getHoldHeight() ?: 0f

    override fun getMonthData(): List<CalendarEntity> = viewPager.currentPage()?.getMonthData() ?: emptyList()
}
