package com.necer.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import calendar.CalendarPageView
import calendar.CheckModel
import com.bridetia.healthapp.views.CalendarPageListener
import com.bridetia.healthapp.views.CalendarSelectListener
import com.necer.calendar.rv.CalendarUtil
import com.necer.enumeration.CalendarState
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.painter.CalendarPainter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * 日历翻页：每页一个月（月视图）或一周（周视图），页面为 [CalendarPageView]，日期格子由 [painter] 绘制。
 * 记录选中日期、可选区间、选中模式，并在翻页和点击时回调监听。
 */
@SuppressLint("ViewConstructor")
class NViewPager(context: Context, val nAttrs: NAttrs) : ViewPager(context) {

    var calendarState: CalendarState = nAttrs.defaultCalendar
        private set
    var checkMode: CheckModel = CheckModel.SINGLE_DEFAULT_CHECKED
        private set
    val totalCheckedDateList = ArrayList<LocalDate>()

    /** 当前页的参照日期：选中日期或页的初始日期 */
    var fulcrumDate: LocalDate = LocalDate.now()
        private set
    val monthHeight get() = nAttrs.calendarHeight
    var painter: CalendarPainter? = null

    var startDate: LocalDate = LocalDate.of(1901, 2, 1)
        private set
    var endDate: LocalDate = LocalDate.of(2099, 12, 31)
        private set

    var onCalendarChangedListener: OnCalendarChangedListener? = null
    var onCalendarPageChangeListener: CalendarPageListener? = null
    var onCalendarSelectListener: CalendarSelectListener? = null

    /** 选中或翻页后回调（刷新周栏） */
    var onRefresh: (() -> Unit)? = null

    private val offsetListeners = ArrayList<(Int) -> Unit>()
    private val pages = HashMap<Int, CalendarPageView>()
    private var pendingBehavior = DateChangeBehavior.PAGE
    private var pendingPageNotify = -1

    init {
        adapter = PageAdapter()
        currentItem = positionOf(fulcrumDate)
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPageChanged(position)
        })
    }

    /** 当前页选中的日期 */
    val currPagerCheckedDateList: List<LocalDate>
        get() = totalCheckedDateList.filter { isInPage(it, currentItem) }

    /** 日期是否属于第 [position] 页（月视图同月，周视图同周） */
    fun isInPage(date: LocalDate, position: Int) = positionOf(date) == position

    fun currentPage(): CalendarPageView? = pages[currentItem]

    /** 监听页面的纵向偏移 */
    fun attachListener(listener: (Int) -> Unit) {
        offsetListeners.add(listener)
    }

    fun dispatchOffset(offsetY: Int) = offsetListeners.forEach { it(offsetY) }

    /** 日期是否在可选区间内 */
    fun isAvailable(date: LocalDate) = !date.isBefore(startDate) && !date.isAfter(endDate)

    /** 第 [position] 页的初始日期 */
    fun pageDateOf(position: Int): LocalDate = if (calendarState == CalendarState.MONTH) {
        startDate.withDayOfMonth(1).plusMonths(position.toLong())
    } else {
        CalendarUtil.weekDates(startDate, nAttrs.firstDayOfWeek)[0].plusWeeks(position.toLong())
    }

    fun positionOf(date: LocalDate): Int = if (calendarState == CalendarState.MONTH) {
        CalendarUtil.monthsBetween(startDate, date)
    } else {
        CalendarUtil.weeksBetween(startDate, date, nAttrs.firstDayOfWeek)
    }

    private fun pageCount() = positionOf(endDate) + 1

    fun toLastPager() {
        if (currentItem > 0) currentItem -= 1
    }

    fun toNextPager() {
        if (currentItem < pageCount() - 1) currentItem += 1
    }

    /** 跳到 "yyyy-M-d" 日期并选中 */
    fun jumpDate(formatDate: String) {
        val date = LocalDate.parse(formatDate, FORMATTER)
        if (!isAvailable(date)) return
        selectDate(date, DateChangeBehavior.API)
    }

    /** 可选区间，"yyyy-M-d" */
    fun setDateInterval(startFormatDate: String, endFormatDate: String) {
        startDate = LocalDate.parse(startFormatDate, FORMATTER)
        endDate = LocalDate.parse(endFormatDate, FORMATTER)
        require(!startDate.isAfter(endDate)) { "startDate must be before endDate" }
        if (!isAvailable(fulcrumDate)) fulcrumDate = if (fulcrumDate.isBefore(startDate)) startDate else endDate
        totalCheckedDateList.removeAll { !isAvailable(it) }
        rebuild()
    }

    /** 选中模式，[date] 为初始页的日期（单选默认选中时同时选中它） */
    fun setCheckMode(mode: CheckModel, date: LocalDate) {
        checkMode = mode
        totalCheckedDateList.clear()
        fulcrumDate = if (isAvailable(date)) date else startDate
        if (mode == CheckModel.SINGLE_DEFAULT_CHECKED) totalCheckedDateList.add(fulcrumDate)
        rebuild()
    }

    fun setState(state: CalendarState) {
        if (state == calendarState) return
        calendarState = state
        rebuild()
    }

    /** 重绘所有页 */
    fun notifyAllView() {
        pages.values.forEach { it.refreshData() }
        onRefresh?.invoke()
    }

    /** 点击当前页内的日期 */
    fun onCalendarChanged(date: LocalDate) {
        if (checkMode == CheckModel.MULTIPLE) return onMultipleCalendar(date)
        totalCheckedDateList.clear()
        totalCheckedDateList.add(date)
        fulcrumDate = date
        notifyAllView()
        dispatchChanged(date, DateChangeBehavior.CLICK)
    }

    fun setClickDate(date: LocalDate) = onCalendarChanged(date)

    /** 多选：点击切换选中 */
    fun onMultipleCalendar(date: LocalDate) {
        if (!totalCheckedDateList.remove(date)) totalCheckedDateList.add(date)
        fulcrumDate = date
        notifyAllView()
        dispatchChanged(date, DateChangeBehavior.CLICK)
    }

    /** 点击月视图里上个月的日期：选中并翻到上一页 */
    fun onClickLastMonthDate(date: LocalDate) {
        if (nAttrs.lastNextMonthClickEnable) selectDate(date, DateChangeBehavior.CLICK_PAGE)
    }

    /** 点击月视图里下个月的日期：选中并翻到下一页 */
    fun onClickNextMonthDate(date: LocalDate) {
        if (nAttrs.lastNextMonthClickEnable) selectDate(date, DateChangeBehavior.CLICK_PAGE)
    }

    private fun selectDate(date: LocalDate, behavior: DateChangeBehavior) {
        if (checkMode == CheckModel.MULTIPLE) {
            if (!totalCheckedDateList.contains(date)) totalCheckedDateList.add(date)
        } else {
            totalCheckedDateList.clear()
            totalCheckedDateList.add(date)
        }
        fulcrumDate = date
        val position = positionOf(date)
        if (position == currentItem) {
            notifyAllView()
            dispatchChanged(date, behavior)
        } else {
            pendingBehavior = behavior
            currentItem = position
        }
    }

    private fun onPageChanged(position: Int) {
        val pageDate = pageDateOf(position)
        val behavior = pendingBehavior
        pendingBehavior = DateChangeBehavior.PAGE
        if (behavior == DateChangeBehavior.PAGE) {
            if (checkMode == CheckModel.SINGLE_DEFAULT_CHECKED) {
                val target = if (calendarState == CalendarState.MONTH) {
                    pageDate.withDayOfMonth(minOf(fulcrumDate.dayOfMonth, pageDate.lengthOfMonth()))
                } else {
                    pageDate.plusDays(((fulcrumDate.dayOfWeek.value - pageDate.dayOfWeek.value + 7) % 7).toLong())
                }
                val checked = if (isAvailable(target)) target else if (target.isBefore(startDate)) startDate else endDate
                totalCheckedDateList.clear()
                totalCheckedDateList.add(checked)
                fulcrumDate = checked
            } else {
                fulcrumDate = if (isAvailable(pageDate)) pageDate else startDate
            }
        }
        notifyAllView()
        val checked = currPagerCheckedDateList.firstOrNull()
        dispatchChanged(checked ?: pageDate, behavior, checked)
        val page = pages[position]
        if (page != null) notifyPage(page) else pendingPageNotify = position
    }

    private fun notifyPage(page: CalendarPageView) {
        onCalendarPageChangeListener?.launchCalendarUpdate(page)
        onCalendarSelectListener?.updateCalendarPadding(page)
    }

    private fun dispatchChanged(date: LocalDate, behavior: DateChangeBehavior, checked: LocalDate? = date) {
        val pageDate = pageDateOf(currentItem)
        val ref = if (calendarState == CalendarState.MONTH) pageDate else date
        onCalendarChangedListener?.onCalendarChange(ref.year, ref.month, checked, behavior)
    }

    private fun rebuild() {
        pages.clear()
        adapter = PageAdapter()
        val position = positionOf(fulcrumDate)
        pendingBehavior = DateChangeBehavior.INITIALIZE
        currentItem = position
        if (currentItem == position) post { if (pendingBehavior == DateChangeBehavior.INITIALIZE) onPageChanged(position) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = nAttrs.horizontalScrollEnable && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = nAttrs.horizontalScrollEnable && super.onInterceptTouchEvent(ev)

    private inner class PageAdapter : PagerAdapter() {
        override fun getCount() = pageCount()

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = CalendarPageView(context, this@NViewPager, pageDateOf(position))
            pages[position] = page
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.addView(page, LinearLayout.LayoutParams(-1, -1))
            container.addView(layout)
            if (position == pendingPageNotify) {
                pendingPageNotify = -1
                notifyPage(page)
            }
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            pages.remove(position)
            container.removeView(obj as View)
        }
    }

    companion object {
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-M-d")
    }
}
