package com.bridetia.healthapp.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.data.RealmConfigs
import calendar.CalendarPageView
import com.bridetia.core.component.views.wheel.widget.WheelView
import com.bridetia.healthapp.R
import com.bridetia.healthapp.dialog.GoalDateDialog
import com.bridetia.healthapp.dialog.GoalDateTimeDialog
import com.bridetia.healthapp.dialog.GoalRepeatSettingDialog
import com.bridetia.healthapp.dialog.GoalTimeDialog
import com.bridetia.healthapp.dialog.IconSelectDialog
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.resource.entry.GoalEntry
import com.bridetia.healthapp.resource.entry.IconEntry
import com.bridetia.healthapp.ui.fragment.GoalSuggestedFragment
import com.bridetia.healthapp.ui.fragment.IconFragment
import io.realm.kotlin.ext.query
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** Create a goal: name, icon, daily repeat ending tomorrow and a 9 PM reminder, saved in the user realm; a suggested goal fills the form, undo clears it. */
@RunWith(RobolectricTestRunner::class)
class GoalCreateTest {

    private fun idleUntil(done: () -> Boolean = { true }) = com.bridetia.healthapp.idleUntil(done = done)

    private fun latest() = ShadowDialog.getLatestDialog()

    /** Turns the open mode sheet's wheel to [index] and confirms. */
    private fun pickMode(index: Int) {
        val sheet = latest()
        sheet.findViewById<WheelView>(R.id.pickerMode)!!.selectPosition(index)
        sheet.findViewById<android.view.View>(R.id.btnSave)!!.performClick()
        idleUntil()
    }

    @Test
    fun goalIsSavedWithIconRepeatEndAndReminder() {
        StandInServer.start()
        val activity = Robolectric.buildActivity(GoalCreateActivity::class.java).setup().get()
        val b = activity.binding
        idleUntil { b.viewPager.adapter != null }
        assertFalse(b.layoutSaveButton.btnSave.isEnabled)   // no name yet: nothing to save
        b.etName.setText("Drink water S5")

        // icon: the first icon of the icon sheet's first page
        b.ivIcon.performClick()
        idleUntil()
        val sheet = activity.supportFragmentManager.findFragmentByTag(IconSelectDialog::class.java.name) as IconSelectDialog
        var page: IconFragment? = null
        idleUntil { page = sheet.childFragmentManager.fragments.filterIsInstance<IconFragment>().firstOrNull { it.adapter.data.isNotEmpty() }; page != null }
        val icon = page!!.adapter.data[0] as IconEntry
        page!!.adapter.getOnItemClickListener()!!.onItemClick(page!!.adapter, page!!.binding.recyclerView, 0) // tap on the first icon
        idleUntil()

        // repeat daily, ending on a date: tomorrow, tapped on the calendar
        b.tvRepeat.performClick(); idleUntil()
        val repeat = latest() as GoalRepeatSettingDialog
        repeat.binding.llRepeat.performClick(); idleUntil()
        pickMode(1)
        repeat.binding.llRepeatEnd.performClick(); idleUntil()
        pickMode(1)
        val calendar = (latest() as GoalDateDialog).binding.calendar
        val tomorrow = LocalDate.now().plusDays(1)
        idleUntil { calendar.findPage(tomorrow) != null }
        tap(calendar.findPage(tomorrow)!!, tomorrow)
        repeat.binding.ivClose.performClick(); idleUntil()

        // reminder on (at 9 AM), then the time sheet's Evening preset: 9 PM
        b.tvStart.performClick(); idleUntil()
        val dateTime = latest() as GoalDateTimeDialog
        dateTime.binding.switchNotify.performClick()
        dateTime.binding.llTime.performClick(); idleUntil()
        (latest() as GoalTimeDialog).binding.llEvening.performClick()
        idleUntil()

        b.layoutSaveButton.btnSave.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val goal = RealmConfigs.getRealm().query<Goal>("name == $0", "Drink water S5").first().find()!!
        assertEquals(icon.name, goal.iconName)
        assertEquals(1, goal.cadence!!.period)
        assertEquals(tomorrow.atTime(23, 59, 59).toEpochSecond(ZoneOffset.UTC), goal.endDt!!.epochSeconds)
        assertTrue(goal.isReminderOn)
        assertEquals(21 * 3600L, goal.scheduleDt!!.epochSeconds % 86400)
        assertEquals(1, goal.goalTasks.size) // today's task: the goal starts today
    }

    @Test
    fun suggestedGoalFillsTheFormAndUndoClearsIt() {
        StandInServer.start()
        val activity = Robolectric.buildActivity(GoalCreateActivity::class.java).setup().get()
        val b = activity.binding
        idleUntil { b.viewPager.adapter != null }
        b.tabLayout.getTabAt(1)!!.select() // "Growth": the bundled "Read", every 2 days for 30 days, reflection 2
        var page: GoalSuggestedFragment? = null
        idleUntil { page = activity.supportFragmentManager.fragments.filterIsInstance<GoalSuggestedFragment>().firstOrNull { it.categoryId == 2 && it.adapter.data.isNotEmpty() }; page != null }
        val entry = page!!.adapter.data[0] as GoalEntry
        page!!.adapter.getOnItemClickListener()!!.onItemClick(page!!.adapter, page!!.binding.recyclerView, 0)
        idleUntil { b.etName.length() > 0 }
        val goal = activity.goal
        assertTrue(b.etName.text.toString() in listOf(entry.name_en, entry.name_zh))
        assertEquals(2, goal.cadence!!.period_frequency)
        // the empty weekday/monthday lists of a suggestion get today's
        val today = LocalDate.now()
        assertEquals(listOf(today.dayOfWeek.value), goal.cadence!!.weekday_index.toList())
        assertEquals(listOf(today.dayOfMonth), goal.cadence!!.monthday_index.toList())
        assertEquals(today.plusDays(30).atTime(23, 59, 59).toEpochSecond(ZoneOffset.UTC), goal.endDt!!.epochSeconds)
        assertEquals(2, goal.reflectionEntity!!.relatedId)
        assertEquals(View.VISIBLE, b.tvUndo.visibility)

        b.tvUndo.performClick(); idleUntil()
        assertEquals("", b.etName.text.toString())
        assertEquals(null, goal.cadence)
        assertEquals(null, goal.endDt)
        assertEquals(null, goal.reflectionEntity)
    }

    private fun com.necer.calendar.NCalendar.findPage(day: LocalDate): CalendarPageView? =
        pager.let { p -> (0 until p.childCount).map { p.getChildAt(it) } }.flatMap { v -> (0 until (v as android.view.ViewGroup).childCount).map { v.getChildAt(it) } }
            .filterIsInstance<CalendarPageView>().firstOrNull { it.width > 0 && day in it.getCurrPagerDateList() && it.getPagerInitDate().monthValue == day.monthValue }

    private fun tap(page: CalendarPageView, day: LocalDate) {
        val r = page.rectOf(page.getCurrPagerDateList().indexOf(day))
        val t = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0))
        idleUntil()
    }
}
