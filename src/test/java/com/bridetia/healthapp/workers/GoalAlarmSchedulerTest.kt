package com.bridetia.healthapp.workers

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import app.data.RealmConfigs
import com.bridetia.healthapp.idleUntil
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.receiver.GoalScheduleAlarmReceiver
import com.bridetia.healthapp.ui.activity.GoalEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import server.StandInServer
import java.time.LocalTime
import java.time.ZonedDateTime

/** Reminders: turning a goal's reminder on in the editor sets an alarm for the next 09:00 local time; the alarm posts the goal's notification; turning it off removes the alarm. A monthly goal's alarm falls on its next cycle's day; a goal repeated every few weeks rings in its next week on. */
@RunWith(RobolectricTestRunner::class)
class GoalAlarmSchedulerTest {

    @Test
    fun reminderSetsAlarmThatPostsNotification() {
        StandInServer.start()
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Seoul")) // a local time away from UTC
        try { remind() } finally { java.util.TimeZone.setDefault(zone) }
    }

    /** Opens [goal] in the editor, flips its reminder switch and saves. */
    private fun switchReminderAndSave(goal: Goal) {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoalEditActivity::class.java).putExtra("object_id", goal.primaryKey.toHexString())
        val activity = Robolectric.buildActivity(GoalEditActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.etName.text.toString() == goal.name }
        activity.binding.switchNotify.performClick()
        activity.binding.layoutSaveButton.btnSave.performClick()
        idleUntil { activity.isFinishing }
    }

    private fun remind() {
        val app = RuntimeEnvironment.getApplication()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val goal = Goal().apply { name = "Neck stretch"; cadence = Cadence().apply { period = 1; period_frequency = 1 } }
        RealmConfigs.getRealm().writeBlocking { copyToRealm(goal) }

        switchReminderAndSave(goal)

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.last()
        var at = ZonedDateTime.now().with(LocalTime.of(9, 0))
        if (!at.isAfter(ZonedDateTime.now())) at = at.plusDays(1)
        assertEquals(at.toInstant().toEpochMilli(), alarm.triggerAtTime)

        GoalScheduleAlarmReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { shadowOf(it).contentText == "Neck stretch" })

        // switched off in the editor and saved: no alarm is left for the goal
        switchReminderAndSave(goal)
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.none { shadowOf(it.operation).requestCode == goal.primaryKey.hashCode() })
    }

    @Test
    fun monthlyReminderPastItsTimeTodayRingsNextMonth() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val today = java.time.LocalDate.now()
        // repeated monthly on today's day, reminded at 00:00 (already past; stored as the local time written as UTC)
        val goal = Goal().apply {
            name = "Monthly check"; scheduleDt = io.realm.kotlin.types.RealmInstant.from(today.atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC), 0)
            cadence = Cadence().apply { period = 3; period_frequency = 1; start_dt = dt; monthday_index.add(today.dayOfMonth) }
        }
        RealmConfigs.getRealm().writeBlocking { copyToRealm(goal) }

        switchReminderAndSave(goal)

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .first { shadowOf(it.operation).requestCode == goal.primaryKey.hashCode() }
        assertEquals(today.plusMonths(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.triggerAtTime)
        RealmConfigs.getRealm().writeBlocking { delete(findLatest(goal)!!) }
    }

    @Test
    fun cadenceDecidesTheNextAlarm() {
        val app = RuntimeEnvironment.getApplication()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val today = java.time.LocalDate.now()
        // reminder times are stored as the local time of day written as UTC
        val at = { t: LocalTime -> io.realm.kotlin.types.RealmInstant.from(today.atTime(t).toEpochSecond(java.time.ZoneOffset.UTC), 0) }
        val alarmOf = { g: Goal ->
            RealmConfigs.getRealm().writeBlocking { copyToRealm(g, io.realm.kotlin.UpdatePolicy.ALL) }
            GoalAlarmScheduler(app).scheduleGoalAlarm(g, true)
            shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
                .firstOrNull { shadowOf(it.operation).requestCode == g.primaryKey.hashCode() }?.triggerAtTime
        }
        // a one-time goal whose time has passed today gets no alarm
        assertEquals(null, alarmOf(Goal().apply { isReminderOn = true; scheduleDt = at(LocalTime.MIDNIGHT) }))
        // a weekly goal on the weekday two days ahead rings on that day
        val day = today.plusDays(2)
        val weekly = Goal().apply {
            isReminderOn = true; scheduleDt = at(LocalTime.of(8, 30))
            cadence = Cadence().apply { period = 2; period_frequency = 1; start_dt = dt; weekday_index.add(day.dayOfWeek.value) }
        }
        assertEquals(day.atTime(8, 30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), alarmOf(weekly))
        // every second week from eight days ago, on today's weekday: this week is off, it rings a week from today
        val fortnightly = Goal().apply {
            isReminderOn = true; scheduleDt = at(LocalTime.MIDNIGHT)
            cadence = Cadence().apply {
                period = 2; period_frequency = 2; weekday_index.add(today.dayOfWeek.value)
                start_dt = io.realm.kotlin.types.RealmInstant.from(today.minusDays(8).atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC), 0)
            }
        }
        assertEquals(today.plusDays(7).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), alarmOf(fortnightly))
        // a monthly goal on a later day of this month rings on that day
        if (today.dayOfMonth < 28) {
            val monthly = Goal().apply {
                isReminderOn = true; scheduleDt = at(LocalTime.of(8, 30))
                cadence = Cadence().apply { period = 3; period_frequency = 1; start_dt = dt; monthday_index.add(today.dayOfMonth + 1) }
            }
            assertEquals(today.plusDays(1).atTime(8, 30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), alarmOf(monthly))
        }
        // a goal that is no longer stored gets none
        RealmConfigs.getRealm().writeBlocking { delete(findLatest(weekly)!!) }
        GoalAlarmScheduler(app).scheduleGoalAlarm(weekly, true)
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.none { shadowOf(it.operation).requestCode == weekly.primaryKey.hashCode() })
    }
}
