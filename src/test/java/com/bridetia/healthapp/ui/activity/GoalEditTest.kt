package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.os.Looper
import app.data.RealmConfigs
import com.bridetia.healthapp.idleUntil
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.Goal
import io.realm.kotlin.ext.query
import com.bridetia.healthapp.dialog.MyGoalArchiveDialog
import com.bridetia.healthapp.dialog.MyGoalMoreDialog
import com.bridetia.healthapp.dialog.OptionsDialog
import com.bridetia.healthapp.dialog.ReflectionSelectDialog
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.ui.fragment.MyGoalsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** Manage goals: the editor saves a stored goal's changes; pause, archive (listed under My Goals' archived tab), restore, delete; history by day. */
@RunWith(RobolectricTestRunner::class)
class GoalEditTest {

    private fun open(goal: Goal): GoalEditActivity {
        StandInServer.start()
        RealmConfigs.getRealm().writeBlocking { copyToRealm(goal) }
        val intent = Intent(RuntimeEnvironment.getApplication(), GoalEditActivity::class.java)
            .putExtra("object_id", goal.primaryKey.toHexString())
        val activity = Robolectric.buildActivity(GoalEditActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.etName.text.toString() == goal.name }
        return activity
    }

    private fun stored(goal: Goal) = RealmConfigs.getRealm().query<Goal>("primary_key == $0", goal.primaryKey).first().find()!!

    @Test
    fun renamedGoalIsSaved() {
        val goal = Goal().apply { name = "Read a book"; cadence = Cadence().apply { period = 1; period_frequency = 1 } }
        val activity = open(goal)
        // the exercise picker, opened and closed, leaves no listener in the app's registry
        val listeners = { (CallbackRegistry.tertiaryFactory.listeners as List<*>).size }
        val before = listeners()
        activity.binding.llLinkExercise.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is ReflectionSelectDialog }
        val picker = ShadowDialog.getLatestDialog() as ReflectionSelectDialog
        picker.binding.closeImage.performClick()
        idleUntil { !picker.isShowing }
        assertEquals(before, listeners())
        activity.binding.etName.setText("Read a book more")
        activity.binding.switchKeepComplete.performClick()
        activity.binding.layoutSaveButton.btnSave.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("Read a book more", stored(goal).name)
        assertTrue(stored(goal).isPersistent)
    }

    /** Opens the goal in the editor, taps [row] and confirms the dialog it shows; the editor saves and closes. */
    private fun confirm(goal: Goal, row: (GoalEditActivity) -> android.view.View) {
        val activity = open(goal)
        row(activity).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as OptionsDialog).binding.confirmButton.performClick()
        idleUntil { activity.isFinishing }
    }

    @Test
    fun pauseArchiveRestoreDelete() {
        val goal = Goal().apply { name = "Swim laps"; cadence = Cadence().apply { period = 1; period_frequency = 1 } }
        confirm(goal) { it.binding.llPause }
        assertEquals(2, stored(goal).goalStatus)
        confirm(stored(goal)) { it.binding.llArchive }
        assertEquals(1, stored(goal).goalStatus)

        val myGoals = Robolectric.buildActivity(MyGoalsActivity::class.java).setup().get()
        myGoals.binding.viewPager.currentItem = 1
        val archived = { myGoals.supportFragmentManager.fragments.filterIsInstance<MyGoalsFragment>().firstOrNull { it.goalType == 1 } }
        idleUntil { archived()?.adapter?.data?.any { (it as Goal).primaryKey == goal.primaryKey } == true }
        val tab = archived()!!
        val row = tab.adapter.data.indexOfFirst { (it as Goal).primaryKey == goal.primaryKey }
        tab.binding.recyclerView.findViewHolderForAdapterPosition(row + tab.adapter.headerLayoutCount)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MyGoalArchiveDialog).findViewById<android.view.View>(com.bridetia.healthapp.ViewIds.rlRecover)!!.performClick()
        idleUntil { stored(goal).goalStatus == 0 }
        assertEquals(0, stored(goal).goalStatus)

        confirm(stored(goal)) { it.binding.btnDelete }
        assertNull(RealmConfigs.getRealm().query<Goal>("primary_key == $0", goal.primaryKey).first().find())
    }

    @Test
    fun historyShowsEachDaysTasks() {
        StandInServer.start()
        val day = java.time.LocalDate.now().minusDays(2)
        val at = { d: java.time.LocalDate -> io.realm.kotlin.types.RealmInstant.from(d.atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC), 0) }
        val goal = Goal().apply { name = "Evening walk"; dt = at(day.minusDays(1)); cadence = Cadence().apply { period = 1; period_frequency = 1 } }
        goal.goalTasks.add(app.support.AppUtils2.toGoalTask(goal).apply { dt = at(day); is_completed = true })
        RealmConfigs.getRealm().writeBlocking { copyToRealm(goal) }
        val activity = Robolectric.buildActivity(GoalHistoryActivity::class.java).setup().get()
        val shown = { d: java.time.LocalDate, done: Boolean ->
            activity.loadHistory(d)
            val tasks = { activity.headerAdapter().data.mapNotNull { (it as? com.bridetia.healthapp.entity.HistoryEntity)?.goalTask }.filter { it.name == "Evening walk" } }
            idleUntil { tasks().map { it.is_completed } == listOf(done) }
            tasks().map { it.is_completed }
        }
        // the day with the stored task shows it done; the day after, the daily goal's task shows as not done
        assertEquals(listOf(true), shown(day, true))
        assertEquals(listOf(false), shown(day.plusDays(1), false))
    }

    @Test
    fun taskCompletedFromHistory() {
        StandInServer.start()
        val goal = Goal().apply { name = "Morning jog"; cadence = Cadence().apply { period = 1; period_frequency = 1 } }
        goal.goalTasks.add(app.support.AppUtils2.toGoalTask(goal))
        RealmConfigs.getRealm().writeBlocking { copyToRealm(goal) }
        val activity = Robolectric.buildActivity(GoalHistoryActivity::class.java).setup().get()
        activity.loadHistory(java.time.LocalDate.now())
        val row = { activity.headerAdapter().data.indexOfFirst { (it as? com.bridetia.healthapp.entity.HistoryEntity)?.goalTask?.name == "Morning jog" } }
        idleUntil { row() >= 0 }
        val pos = row() + activity.headerAdapter().headerLayoutCount
        activity.binding.recyclerView.scrollToPosition(pos)
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.recyclerView.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the history's menu for an unfinished task: "mark complete"
        (ShadowDialog.getLatestDialog() as com.bridetia.healthapp.dialog.GoalTaskHistoryMoreDialog).findViewById<android.view.View>(com.bridetia.healthapp.R.id.tvMarkComplete)!!.performClick()
        idleUntil { stored(goal).goalTasks.single().is_completed }
        assertTrue(stored(goal).goalTasks.single().is_completed)
        // the realm is shared by later tests: a task completed today would join their Home's completed group
        RealmConfigs.getRealm().writeBlocking { delete(findLatest(stored(goal))!!) }
    }

    @Test
    fun pausedGoalMenuContinuesOrArchives() {
        StandInServer.start()
        val goals = listOf("Yoga class", "Piano practice").map { n -> Goal().apply { name = n; goalStatus = 2; cadence = Cadence().apply { period = 1; period_frequency = 1 } } }
        RealmConfigs.getRealm().writeBlocking { goals.forEach { copyToRealm(it) } }
        val myGoals = Robolectric.buildActivity(MyGoalsActivity::class.java).setup().get()
        val tab = { myGoals.supportFragmentManager.fragments.filterIsInstance<MyGoalsFragment>().first { it.goalType == 0 } }
        // a paused goal's card opens its menu; "continue" makes it active, "archive" archives it
        for ((goal, option) in goals.zip(listOf(com.bridetia.healthapp.ViewIds.rlRecover, com.bridetia.healthapp.ViewIds.rlArchive))) {
            idleUntil { tab().adapter.data.any { (it as Goal).primaryKey == goal.primaryKey } }
            val row = tab().adapter.data.indexOfFirst { (it as Goal).primaryKey == goal.primaryKey } + tab().adapter.headerLayoutCount
            tab().binding.recyclerView.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
            tab().binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as MyGoalMoreDialog).findViewById<android.view.View>(option)!!.performClick()
            idleUntil { stored(goal).goalStatus != 2 }
        }
        assertEquals(listOf(0, 1), goals.map { stored(it).goalStatus })
    }
}
