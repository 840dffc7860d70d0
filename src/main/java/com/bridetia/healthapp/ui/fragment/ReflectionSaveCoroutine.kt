/*
 * Saves a finished reflection in one of three ways, chosen by two ids read from the fragment's
 * view model. With a reflection id, it runs ReflectionImporter in a blocking Realm write, together
 * with that record's time range. With only a goal task id, it runs ReflectionGoalTransaction on
 * the task and may report the goal finished. With neither, it writes a standalone reflection and
 * adds a day record. Three BooleanRef flags carry the outcome to onReflectionSaved, which runs
 * last.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.DaoProvider
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter
import com.bridetia.healthapp.realm.dao.ReflectionGoalTransaction
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.ui.activity.ReflectionStepActivity
import app.data.DateUtils
import app.data.RealmConfigs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.mongodb.kbson.BsonObjectId
import realmutil.RealmInstantUtils as DateTimeUtils

internal suspend fun reflectionSaveCoroutine(
    scope: CoroutineScope,
    reflectionSummarizeFragment: ReflectionSummarizeFragment,
    reflectionEntry: ReflectionEntry
) {
    // errorLiveData holds the goal task id and resultLiveData holds the reflection id. A null or
    // empty value means that id is absent.
    val goalTaskId = reflectionSummarizeFragment.viewModel.errorLiveData.value
    val reflectionId = reflectionSummarizeFragment.viewModel.resultLiveData.value
    // All three flags start false, so the existing-reflection path reports false for each.
    val showResult = Ref.BooleanRef()
    val fromGoalTask = Ref.BooleanRef()
    val goalCompleted = Ref.BooleanRef()
    if (!reflectionId.isNullOrEmpty()) {
        // 已有反思记录：沿用其原有的时间范围
        val startTime = Ref.ObjectRef<Any?>()
        // These defaults run from the start of today until now. They apply only when no reflection
        // matches the id.
        startTime.element = DateUtils.toRealmInstant(DateTimeUtils.todayAt(0, 0, 0))
        val endTime = Ref.ObjectRef<Any?>()
        endTime.element = DateUtils.toRealmInstant(DateTimeUtils.now())
        val reflection = RealmConfigs.getRealm()
            .query(Reflection::class, "primary_key == \$0", BsonObjectId(reflectionId))
            .first()
            .find()
        // A found reflection sets both bounds to its own dt, so the range is a single instant.
        if (reflection != null) {
            startTime.element = reflection.dt
            endTime.element = reflection.dt
        }
        RealmConfigs.getRealm().writeBlocking(
            ReflectionImporter(reflectionEntry, reflectionSummarizeFragment, reflectionId, startTime, endTime, 0)
        )
    } else {
        val registry = DaoProvider()
        // If the id matches no task, nothing is written and every flag stays false.
        if (!goalTaskId.isNullOrEmpty()) {
            val task = RealmConfigs.getRealm()
                .query(GoalTask::class, "primary_key == \$0", BsonObjectId(goalTaskId))
                .first()
                .find()
            if (task != null) {
                val reflection = com.bumptech.glide.c_2.c0(reflectionEntry, reflectionSummarizeFragment.requireContext())
                com.bumptech.glide.c_2.s0(true)
                val goalFinished = Ref.BooleanRef()
                val taskUpdated = Ref.BooleanRef()
                // The transaction sets taskUpdated and goalFinished inside the write, and they are
                // read only after writeBlocking returns.
                RealmConfigs.getRealm().writeBlocking(
                    ReflectionGoalTransaction(task, reflection, taskUpdated, goalFinished, 0)
                )
                // The day record is removed and then re-added only when both flags are true.
                if (taskUpdated.element && goalFinished.element) {
                    registry.cacheDao.removeDayRecord()
                    registry.cacheDao.addDayRecord()
                }
                JourneyTaskCounter.update()
                // This value is copied out so that the completeTask("completeGoal") step and the
                // fragment both see whether the goal finished.
                goalCompleted.element = goalFinished.element
                com.bumptech.glide.c_2.k0("\u5b8c\u6210", androidx.work.g0_2.g0(task, Goal::class) as Goal)
                AnalyticsStore.getInstance().recordTimestamp()
                showResult.element = true
                fromGoalTask.element = true
            }
        } else {
            // This standalone path always shows the result, and it adds the day record after the
            // write.
            fromGoalTask.element = false
            showResult.element = true
            RealmConfigs.getRealm().writeBlocking(
                ActionDispatchFunction(reflectionEntry, 24, reflectionSummarizeFragment)
            )
            registry.cacheDao.addDayRecord()
        }
    }
    // The step applies only to new reflections hosted in ReflectionStepActivity. keyLazy must hold
    // a String, or the cast throws.
    if (reflectionSummarizeFragment.activity is ReflectionStepActivity) {
        val activity = reflectionSummarizeFragment.activity as? ReflectionStepActivity
        if (activity != null) {
            val isNew = reflectionId.isNullOrEmpty()
            val reflection = com.bumptech.glide.c_2.c0(reflectionEntry, reflectionSummarizeFragment.requireContext())
            if (isNew) {
                com.bumptech.glide.c_2.j0(activity.keyLazy as String, "\u5b8c\u6210", reflection)
            }
        }
    }
    // goalCompleted can be true only on the goal-task path.
    if (goalCompleted.element) {
        DailyTaskRepository.getInstance().completeTask("completeGoal")
    }
    // This callback runs after every write, and the fragment receives the Ref holders themselves
    // rather than their values.
    com.bumptech.glide.d_2.E(scope) {
        reflectionSummarizeFragment.onReflectionSaved(showResult, fromGoalTask, goalCompleted, reflectionEntry)
    }
}

/** Java callers: saves the reflection from [fragment]'s scope. */
fun launchReflectionSave(fragment: ReflectionSummarizeFragment, entry: ReflectionEntry) =
    com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(fragment)) { reflectionSaveCoroutine(this, fragment, entry) }
