/*
 * Saves today's reflection for a goal task. A ReflectionGoalTransaction passed to the realm call
 * gets a shared flag. When that flag is set, a day record is added to the cache. The goal title
 * and reflection then go to c_2.j0, and reflectionGoalFinishJob receives the same flag.
 */
package com.bridetia.healthapp.ui.activity

import app.data.RealmConfigs
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.DaoHolder
import com.bridetia.healthapp.realm.dao.ReflectionGoalTransaction
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Reflection
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class ReflectionSaveCoroutine(
    private val activity: ReflectionGoalActivity,
    private val todayReflection: Reflection,
    private val goalTask: GoalTask
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read only after the realm call returns; it also steers reflectionGoalFinishJob.
        val isTerminated = Ref.BooleanRef()
        RealmConfigs.getRealm().M(
            ReflectionGoalTransaction(
                todayReflection,
                activity,
                goalTask,
                isTerminated
            )
        )

        if (isTerminated.element) {
            DaoHolder.provider.getCacheDao().addDayRecord()
        }
        c_2.j0(
            activity.goalTitle.value as String?,
            "\u5b8c\u6210",
            todayReflection
        )

        d_2.E(scope) { reflectionGoalFinishJob(activity, isTerminated) }
    }
}
