package com.bridetia.healthapp.ui.fragment

import android.os.Looper
import app.data.RealmConfigs
import app.repository.RewardRepository
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.ActivityGoalCreateBinding
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import com.bridetia.healthapp.dialog.GoalTaskDelayDialog
import com.bridetia.healthapp.dialog.GoalTaskMoreDialog
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.resource.entry.TaskEntry
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.ui.activity.GoalCreateActivity
import com.bridetia.healthapp.ui.activity.HomeActivity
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
import java.time.Duration

/** Job 4: a goal created today shows as a task on Home, where it is completed (coins rewarded) or skipped. */
@RunWith(RobolectricTestRunner::class)
class HomeGoalTaskTest {

    private fun settle(until: () -> Boolean = { false }) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(10)
        }
    }

    /** Creates [name] on the create screen, opens Home and returns its list once the task shows, with the task's row. */
    private fun homeWith(name: String): Pair<HomeFragment, Int> {
        StandInServer.start()
        val create = Robolectric.buildActivity(GoalCreateActivity::class.java).setup().get()
        (create.binding as ActivityGoalCreateBinding).etName.setText(name)
        (create.binding as ActivityGoalCreateBinding).layoutSaveButton.btnSave.performClick()
        settle { create.isFinishing }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val fragment = home.fragments[0] as HomeFragment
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
