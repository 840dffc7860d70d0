package com.bridetia.healthapp.realm.dao

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's task rule: today's task is made for a goal without one; a counter task is done only at its target, and its completion is rewarded once. */
@RunWith(RobolectricTestRunner::class)
class GoalSchedulerTest {

    @Test
    fun counterTaskCompletesAtTargetAndRewardsOnce() {
        val goal = Goal().apply { name = "Push-ups S4"; counter = Counter().apply { target = 2 } }
        RealmConfigs.getRealm().writeBlocking { copyToRealm(goal) }   // no task yet, as onboarding stores a chosen goal
        val scheduler = GoalScheduler.getInstance()!!
        val pending = { scheduler.getPendingTasks().filter { it.name == "Push-ups S4" } }
        val task = pending().single()                      // today's task, made and found again (a query on the embedded GoalTask)
        fun latest() = RealmConfigs.getRealm().query(Goal::class, "name == $0", "Push-ups S4").first().find()!!.tasks.single()

        assertFalse(scheduler.completeTask(task))          // 1 of 2: not done, no reward
        assertEquals(1, latest().counter!!.current)
        assertFalse(latest().isCompleted)
        assertTrue(scheduler.completeTask(task))           // 2 of 2: done, rewarded
        assertTrue(latest().isCompleted)
        assertEquals(1, pending().size)                    // a done task stays today's (shown as done)

        RealmConfigs.getRealm().M(GoalResetTransaction(0, goal, latest()))   // undo, as the done-task menu does
        assertEquals(0, latest().counter!!.current)
        scheduler.completeTask(task)
        assertFalse(scheduler.completeTask(task))          // done again after an undo: no second reward
        assertTrue(latest().isCompleted)
    }
}
