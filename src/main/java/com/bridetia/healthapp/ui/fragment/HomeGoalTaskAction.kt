/*
 * Runs one of two home-screen actions on a goal task, chosen by kind. Kind 0 reinserts the task
 * into the goal-task list from its stored state, and any other kind opens the reflection dialog
 * for today. The reinsertion reloads the task from the user realm by primary key and removes the
 * old adapter entry. It drops the item-type-2 row when no completed tasks and no type-3 row
 * remain. It then inserts the stored task at a position chosen from its flags and dates, and
 * finishes with refreshTaskState.
 */
package com.bridetia.healthapp.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator as TaskItemAnimator
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import com.bridetia.healthapp.dialog.GoalTaskReflectionDialog
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.ext.parent
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import java.time.LocalDate
import app.data.RealmConfigs as UserRealmProvider

class HomeGoalTaskAction(val kind: Int, val fragment: HomeFragment, val task: GoalTask) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> markSpecialGoal(fragment, task)
            else -> {
                val context: Context = fragment.requireContext()
                // Today's date in the device's current time zone, converted to java.time for the
                // dialog.
                val today: LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toJavaLocalDate()
                GoalTaskReflectionDialog(context, "\u9996\u9875", task, today).show()
            }
        }
    }
    private fun markSpecialGoal(fragment: HomeFragment, goalTask: GoalTask) {
        (fragment.binding as FragmentHomeBinding).recyclerView.setItemAnimator(TaskItemAnimator())
        val realm = UserRealmProvider.getRealm()
        // A null result means the task is no longer stored, so only refreshTaskState runs.
        val storedTask = realm.query(GoalTask::class, "primary_key == $0", goalTask.primaryKey).find().firstOrNull()
        if (storedTask != null) {
            fragment.goalTaskAdapter.remove(goalTask)
            val completedTasks = fragment.goalTaskAdapter.data.filter { obj: GoalTask -> obj.isCompleted }.sortedWith(compareBy { it.createDt })
            val headerTask = fragment.goalTaskAdapter.data.firstOrNull { obj: GoalTask -> obj.itemType == 3 }
            if (headerTask == null && completedTasks.isEmpty()) {
                val sectionTask = fragment.goalTaskAdapter.data.firstOrNull { obj: GoalTask -> obj.itemType == 2 }
                if (sectionTask != null) {
                    fragment.goalTaskAdapter.remove(sectionTask)
                }
            }
            // Indexes into this filtered list are used below directly as adapter insert positions.
            val pendingTasks = fragment.goalTaskAdapter.data.filter { obj: GoalTask -> obj.itemType == 0 }
            // Goals of the day and finished goals go to the top, others are placed by date
            if (storedTask.isGoalOfTheDay || storedTask.parent(Goal::class).isFinished()) {
                fragment.goalTaskAdapter.addData(0, storedTask)
                fragment.refreshTaskState()
            } else {
                // Unscheduled tasks go before the first pending task created earlier that is not a
                // goal of the day; created at 10 against items created at 12 and 9, it lands at
                // index 1.
                if (storedTask.scheduleDt == null) {
                    pendingTasks.forEachIndexed { index, item ->
                        if (storedTask.createDt > item.createDt && !item.isGoalOfTheDay) {
                            fragment.goalTaskAdapter.addData(index, storedTask)
                            fragment.refreshTaskState()
                            // forEachIndexed is inline, so this returns from markSpecialGoal
                            // itself and no second insert happens.
                            return
                        }
                    }
                    // No earlier-created match, so the task goes after all pending tasks.
                    fragment.goalTaskAdapter.addData(pendingTasks.size, storedTask)
                    fragment.refreshTaskState()
                } else {
                    // Scheduled tasks go before the first pending task with a later schedule that
                    // is not a goal of the day, and pending items without a schedule never match.
                    pendingTasks.forEachIndexed { index, item ->
                        if (item.scheduleDt != null && item.scheduleDt!! > storedTask.scheduleDt!! && !item.isGoalOfTheDay) {
                            fragment.goalTaskAdapter.addData(index, storedTask)
                            fragment.refreshTaskState()
                            return
                        }
                    }
                    fragment.goalTaskAdapter.addData(pendingTasks.size, storedTask)
                    fragment.refreshTaskState()
                }
            }
        } else {
            fragment.refreshTaskState()
        }
    }
}
