package com.bridetia.healthapp.ui.fragment

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import app.data.RealmConfigs
import app.repository.RewardRepository
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.ActivityGoalCreateBinding
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import com.bridetia.healthapp.dialog.GoalTaskDelayDialog
import com.bridetia.healthapp.dialog.GoalTaskMoreDialog
import com.bridetia.healthapp.idleUntil
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.resource.entry.TaskEntry
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.ui.activity.GoalCreateActivity
import com.bridetia.healthapp.ui.activity.HomeActivity
import com.bridetia.healthapp.views.BackLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.time.LocalDate
import java.time.ZoneOffset

/** Home: a goal created today shows as a task on Home, where it is completed (coins rewarded) or skipped. */
@RunWith(RobolectricTestRunner::class)
class HomeGoalTaskTest {

    private fun settle(until: () -> Boolean = { false }) = idleUntil(200, done = until)

    /** Opens Home, creates [name] through Home's "+" and returns Home's list once the new task shows there, with the task's row. */
    private fun homeWith(name: String): Pair<HomeFragment, Int> {
        StandInServer.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val fragment = home.fragments[0] as HomeFragment
        settle { fragment.goalTaskAdapter.isDataLoaded }
        (fragment.binding as FragmentHomeBinding).fabAddGoal.performClick()
        val create = Robolectric.buildActivity(GoalCreateActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        (create.binding as ActivityGoalCreateBinding).etName.setText(name)
        (create.binding as ActivityGoalCreateBinding).layoutSaveButton.btnSave.performClick()
        settle { fragment.goalTaskAdapter.data.any { it.name == name } }
        (fragment.binding as FragmentHomeBinding).recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        return fragment to fragment.goalTaskAdapter.data.indexOfFirst { it.name == name }
    }

    private fun task(name: String) = RealmConfigs.getRealm().query(Goal::class, "name == $0", name).first().find()!!.tasks.single()

    @Test
    fun completeButtonCompletesTaskAndRewardsCoins() {
        val (fragment, pos) = homeWith("Drink water S4")
        assertTrue(pos >= 0)
        val coins = RealmDao.getCoinBalance()
        fragment.goalTaskAdapter.getViewByPosition(pos, ViewIds.btnComplete)!!.performClick()
        settle { RealmDao.getCoinBalance() > coins && fragment.goalTaskAdapter.data.any { it.name == "Drink water S4" && it.itemType == 1 } }

        assertTrue(task("Drink water S4").isCompleted)
        // the banner shows the first-completion reward, and the balance rose by it (a goal-creation reward may land too)
        val reward = RewardRepository.getInstance().getGoalRewards().firstCompletionCoins
        assertEquals("+$reward", fragment.completeTaskTopAnim!!.binding!!.coinCountText.text.toString())
        assertTrue(RealmDao.getCoinBalance() >= coins + reward)
        assertTrue(fragment.goalTaskAdapter.data.any { it.name == "Drink water S4" && it.itemType == 1 })
    }

    @Test
    fun skipFromTaskMenuTakesTaskOffToday() {
        val (fragment, pos) = homeWith("Read a page S4")
        fragment.goalTaskAdapter.getViewByPosition(pos, ViewIds.content)!!.performClick()
        settle { ShadowDialog.getLatestDialog() is GoalTaskMoreDialog }
        (ShadowDialog.getLatestDialog() as GoalTaskMoreDialog).binding.btnSkip.performClick()
        settle { ShadowDialog.getLatestDialog() is GoalTaskDelayDialog }
        (ShadowDialog.getLatestDialog() as GoalTaskDelayDialog).binding.btnConfirm.performClick()
        settle { fragment.goalTaskAdapter.data.none { it.name == "Read a page S4" } }

        assertEquals(2, task("Read a page S4").status)
        assertFalse(fragment.goalTaskAdapter.data.any { it.name == "Read a page S4" })
    }

    @Test
    fun delayFromTaskMenuMovesGoalToTomorrowsMidnight() {
        val (fragment, pos) = homeWith("Call mum S4")
        fragment.goalTaskAdapter.getViewByPosition(pos, ViewIds.content)!!.performClick()
        settle { ShadowDialog.getLatestDialog() is GoalTaskMoreDialog }
        (ShadowDialog.getLatestDialog() as GoalTaskMoreDialog).binding.btnDelay.performClick()
        settle { ShadowDialog.getLatestDialog() is GoalTaskDelayDialog }
        val delay = ShadowDialog.getLatestDialog() as GoalTaskDelayDialog
        delay.headerBinding!!.switchSnooze.performClick()   // delay to the default day: tomorrow
        delay.binding.btnConfirm.performClick()
        settle()

        val goal = RealmConfigs.getRealm().query(Goal::class, "name == $0", "Call mum S4").first().find()!!
        assertEquals(LocalDate.now().plusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond(), goal.dt.epochSeconds)
    }

    @Test
    fun goalOfTheDayFromTaskMenuIsStoredAndCleared() {
        val (fragment, _) = homeWith("Floss S4")
        for (pinned in listOf(true, false)) {
            (fragment.binding as FragmentHomeBinding).recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
            fragment.goalTaskAdapter.getViewByPosition(fragment.goalTaskAdapter.data.indexOfFirst { it.name == "Floss S4" }, ViewIds.content)!!.performClick()
            settle { (ShadowDialog.getLatestDialog() as? GoalTaskMoreDialog)?.isShowing == true }
            (ShadowDialog.getLatestDialog() as GoalTaskMoreDialog).binding.tvGoalOfTheDay.performClick()
            settle { task("Floss S4").isGoalOfTheDay == pinned }
            assertEquals(pinned, task("Floss S4").isGoalOfTheDay)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun firstRunGuidePointsAtFirstTaskAndEndsOnTap() {
        homeWith("Walk S4")                                   // the first Home had no task on its first load: no guide
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()   // reopened with today's task
        val fragment = home.fragments[0] as HomeFragment
        val decor = home.window.decorView as ViewGroup
        val guide = { (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BackLayout>().firstOrNull()?.getChildAt(0) }
        settle { fragment.goalTaskAdapter.data.isNotEmpty() }
        settle { guide() != null }
        assertFalse(home.guideState!!)
        val at = IntArray(2).also { fragment.goalTaskAdapter.getViewByPosition(0, ViewIds.btnComplete)!!.getLocationOnScreen(it) }
        val t = SystemClock.uptimeMillis()
        guide()!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0] + 1f, at[1] + 1f, 0))   // tap on the pointed button

        assertEquals(null, guide())
        assertTrue(home.guideState!!)
    }

    @Test
    fun finishedDailyTaskIsClaimedForCoins() {
        StandInServer.start()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        settle { DailyTaskRepository.getTodayTasks().isNotEmpty() }
        val home = homeWith("Stretch S4").first.requireActivity() as HomeActivity
        home.selectTab(1, false)
        val tasks = home.fragments[1] as TaskFragment
        val addGoal = { tasks.viewModel.data.indexOfFirst { (it as TaskEntry).jumpName == "addGoal" } }
        settle { addGoal() >= 0 && (tasks.viewModel.data[addGoal()] as TaskEntry).hidden }
        (tasks.binding as com.bridetia.healthapp.databinding.FragmentTaskBinding).recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 6000) }
        val coins = RealmDao.getCoinBalance()
        tasks.viewModel.getViewByPosition(addGoal() + tasks.viewModel.headerLayoutCount, ViewIds.btnClaim)!!.performClick()
        settle { RealmDao.getCoinBalance() > coins }

        assertTrue(RealmDao.getCoinBalance() > coins)
        assertTrue(DailyTaskRepository.getTodayTasks().single { it.jumpName == "addGoal" }.claimed)
    }
}
