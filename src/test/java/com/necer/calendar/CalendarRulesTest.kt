package com.necer.calendar

import android.os.Looper
import calendar.CheckModel
import com.necer.calendar.rv.CalendarUtil
import com.necer.enumeration.DateChangeBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate

/** 日历的日期计算与翻页、选中规则（历史日历、目标日期弹窗依赖这些规则） */
@RunWith(RobolectricTestRunner::class)
class CalendarRulesTest {

    private val changes = ArrayList<Triple<Int, Int, LocalDate?>>()
    private val behaviors = ArrayList<DateChangeBehavior>()

    private fun pager(): NViewPager {
        val context = RuntimeEnvironment.getApplication()
        return NViewPager(context, NAttrs.from(context, null)).apply {
            onCalendarChangedListener = com.necer.listener.OnCalendarChangedListener { y, m, d, b ->
                changes.add(Triple(y, m.value, d))
                behaviors.add(b!!)
            }
        }
    }

    @Test
    fun monthGridStartsOnFirstWeekdayAndFillsWholeRows() {
        // 2026-02-01 是周日：周日开始时正好 4 行
        val sunday = CalendarUtil.monthDates(LocalDate.of(2026, 2, 10), 300, 0)
        assertEquals(28, sunday.size)
        assertEquals(LocalDate.of(2026, 2, 1), sunday.first())
        // 周一开始：从 1 月 26 日起，5 行
        val monday = CalendarUtil.monthDates(LocalDate.of(2026, 2, 10), CalendarUtil.MONDAY, 0)
        assertEquals(35, monday.size)
        assertEquals(LocalDate.of(2026, 1, 26), monday.first())
        assertEquals(DayOfWeek.MONDAY, monday.first().dayOfWeek)
        // 六行模式固定 42 天
        assertEquals(42, CalendarUtil.monthDates(LocalDate.of(2026, 2, 10), 300, CalendarUtil.SIX_LINE).size)
        // 周视图：周三所在的周（周一开始）
        val week = CalendarUtil.weekDates(LocalDate.of(2026, 2, 11), CalendarUtil.MONDAY)
        assertEquals(LocalDate.of(2026, 2, 9), week.first())
        assertEquals(LocalDate.of(2026, 2, 15), week.last())
        assertEquals(13, CalendarUtil.monthsBetween(LocalDate.of(2025, 1, 31), LocalDate.of(2026, 2, 1)))
    }

    @Test
    fun pagingKeepsTheDayClampedToTheMonthAndTheInterval() {
        val pager = pager()
        pager.setDateInterval("2025-1-15", "2025-6-30")
        pager.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED, LocalDate.of(2025, 3, 31))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LocalDate.of(2025, 3, 31)), pager.totalCheckedDateList)
        assertEquals(6, pager.adapter!!.count)

        pager.toNextPager()
        assertEquals(listOf(LocalDate.of(2025, 4, 30)), pager.totalCheckedDateList)
        assertEquals(Triple(2025, 4, LocalDate.of(2025, 4, 30)), changes.last())
        assertEquals(DateChangeBehavior.PAGE, behaviors.last())

        // 区间以外的日期不跳转
        pager.jumpDate("2025-7-1")
        assertEquals(3, pager.currentItem)
        pager.jumpDate("2025-5-2")
        assertEquals(4, pager.currentItem)
        assertEquals(listOf(LocalDate.of(2025, 5, 2)), pager.totalCheckedDateList)
        assertEquals(DateChangeBehavior.API, behaviors.last())

        // 翻到区间第一页时日期不早于区间起点
        pager.currentItem = 0
        assertEquals(LocalDate.of(2025, 1, 15), pager.totalCheckedDateList.single())
    }

    @Test
    fun uncheckedModeSelectsOnlyOnClick() {
        val pager = pager()
        pager.setDateInterval("2024-1-1", "2024-12-31")
        pager.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED, LocalDate.of(2024, 2, 10))
        shadowOf(Looper.getMainLooper()).idle()
        pager.toNextPager()
        assertTrue(pager.totalCheckedDateList.isEmpty())
        assertEquals(Triple(2024, 3, null), changes.last())

        pager.onCalendarChanged(LocalDate.of(2024, 3, 5))
        assertEquals(listOf(LocalDate.of(2024, 3, 5)), pager.totalCheckedDateList)
        assertEquals(DateChangeBehavior.CLICK, behaviors.last())

        // 点击下个月的日期：选中并翻页
        pager.onClickNextMonthDate(LocalDate.of(2024, 4, 1))
        assertEquals(3, pager.currentItem)
        assertEquals(Triple(2024, 4, LocalDate.of(2024, 4, 1)), changes.last())
        assertEquals(DateChangeBehavior.CLICK_PAGE, behaviors.last())

        pager.setCheckMode(CheckModel.MULTIPLE, LocalDate.of(2024, 4, 1))
        pager.onCalendarChanged(LocalDate.of(2024, 4, 2))
        pager.onCalendarChanged(LocalDate.of(2024, 4, 3))
        pager.onCalendarChanged(LocalDate.of(2024, 4, 2))
        assertEquals(listOf(LocalDate.of(2024, 4, 3)), pager.totalCheckedDateList)
    }

    @Test
    fun pageDrawsEachDayByItsKind() {
        val context = RuntimeEnvironment.getApplication()
        val calendar = NCalendar(context)
        val kinds = HashMap<LocalDate, String>()
        calendar.setCalendarPainter(object : com.necer.painter.CalendarPainter {
            override fun onDrawToday(canvas: android.graphics.Canvas, rectF: android.graphics.RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) {
                kinds[localDate] = "today"
            }
            override fun onDrawCurrentMonthOrWeek(canvas: android.graphics.Canvas, rectF: android.graphics.RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) {
                kinds[localDate] = "current"
            }
            override fun onDrawLastOrNextMonth(canvas: android.graphics.Canvas, rectF: android.graphics.RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) {
                kinds[localDate] = "other"
            }
            override fun onDrawDisableDate(canvas: android.graphics.Canvas, rectF: android.graphics.RectF, localDate: LocalDate) {
                kinds[localDate] = "disabled"
            }
        })
        val today = LocalDate.now()
        val start = today.withDayOfMonth(2)
        calendar.setDateInterval("${start.year}-${start.monthValue}-2", "${today.year + 1}-12-31")
        calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED, start)
        val page = calendar.viewPager.adapter!!.instantiateItem(calendar.viewPager, 0)
        val view = (page as android.widget.LinearLayout).getChildAt(0) as calendar.CalendarPageView
        view.layout(0, 0, 700, 500)
        view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(700, 500, android.graphics.Bitmap.Config.ARGB_8888)))
        // 区间起点之前（含上个月）不可选，下个月的日期按上/下月绘制，本月其余日期正常绘制
        assertEquals("disabled", kinds[today.withDayOfMonth(1)])
        assertTrue(kinds.filterKeys { it.isBefore(start) }.values.all { it == "disabled" })
        assertTrue(kinds.filterKeys { it.isAfter(today.withDayOfMonth(today.lengthOfMonth())) }.values.all { it == "other" })
        assertEquals(if (today.dayOfMonth >= 2) "today" else "disabled", kinds[today])
        assertEquals("current", kinds[start.plusDays(if (today == start.plusDays(1)) 2 else 1)])
        assertEquals(start.withDayOfMonth(1), calendar.getPagerInitDate())
    }
}
