/*
 * Finishes a reflection step by taking one of three paths from the view model. A non-empty result
 * is written against the reflection entry. Otherwise, a non-empty error is used as a GoalTask
 * primary key and that task is completed. Otherwise, the entry is dispatched and a day record is
 * added. The flags set on the way are passed to reflectionStepFinisher through d_2.E; every Realm
 * write here is blocking.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.work.g0_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.DaoProvider
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.dao.RealmActionFunction
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.ui.activity.ReflectionStepActivity
import com.bridetia.healthapp.viewmodel.LiveDataViewModel
import kotlinx.coroutines.CoroutineScope
import org.mongodb.kbson.BsonObjectId
import app.data.RealmConfigs

/**
 * 完成回想步骤
 */
suspend fun CoroutineScope.completeReflectionStepCoroutine(
  fragment: ReflectionStepFragment,
  reflectionHabit: ReflectionEntry
) {
  val vm: LiveDataViewModel = fragment.viewModel
  val error = vm.errorLiveData.value as String?
  val result = vm.resultLiveData.value as String?

  var finishFlag = false
  // finishFlag and isGoalTask stay false on the result path and when no GoalTask matches the key.
  var isGoalTask = false
  var goalCompleted = false

  // The result is checked before the error, so a non-empty result wins even when an error string
  // is also present.
  if (result != null && result.length != 0) {
    RealmConfigs.getRealm().writeBlocking(RealmActionFunction(reflectionHabit, fragment, result, 11))
  } else if (error != null && error.length != 0) {
    // 按主键查询 GoalTask
    val goalTask = RealmConfigs.getRealm()
      .query(GoalTask::class, "primary_key == $0", BsonObjectId(error))
      .first()
      .find()

    // When the key matches nothing, all three flags stay false and the finisher still runs with
    // them.
    if (goalTask != null) {
      RealmConfigs.getRealm().writeBlocking(RealmActionFunction(goalTask, reflectionHabit, fragment, 12))
      // Its Boolean becomes goalCompleted, which later marks the "completeGoal" daily task as
      // done.
      goalCompleted = GoalScheduler.getInstance()!!.completeTask(goalTask)

      val goal = g0_2.g0(
        goalTask,
        Goal::class
      ) as Goal
      c_2.k0("完成", goal)

      AnalyticsStore.getInstance().recordTimestamp()

      isGoalTask = true
      finishFlag = true
    }
  } else {
    RealmConfigs.getRealm().writeBlocking(ActionDispatchFunction(reflectionHabit, 23, fragment))
    DaoProvider().getCacheDao().addDayRecord()
    finishFlag = true
  }

  if (fragment.activity is ReflectionStepActivity) {
    val parentActivity = fragment.activity as? ReflectionStepActivity
    if (parentActivity != null) {
      // isHabit is true whenever the result is empty, which covers both the goal-task path and the
      // dispatch path.
      val isHabit = (result == null || result.length == 0)
      val reflectionData: Reflection =
        c_2.c0(reflectionHabit, fragment.requireContext())
      if (isHabit) {
        c_2.j0(
          parentActivity.keyLazy as String,
          "完成",
          reflectionData
        )
      }
    }
  }

  // Runs only when completeTask returned true on the goal-task path.
  if (goalCompleted) {
    DailyTaskRepository.getInstance().completeTask("completeGoal")
  }

  // Runs last, so the finisher sees the flags after all writes and tracking calls above.
  d_2.E(this) {
    reflectionStepFinisher(
      fragment,
      finishFlag,
      isGoalTask,
      goalCompleted,
      reflectionHabit
    )
  }
}
