package com.bridetia.healthapp.realm.dao

import app.support.AppUtils2
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.internal.p2_2

/**
 * A persistent goal whose last [task] is not done carries it on to today: today's task is made from the goal
 * (a one-time goal also moves its day to today).
 */
class NextTaskTransaction(val task: GoalTask, val goal: Goal, val isOneTime: Boolean) : Function1<p2_2, Unit> {
    override fun invoke(realm: p2_2) {
        if ((realm.R(task) ?: task).completed) return
        val local = realm.R(goal) ?: return
        val next = AppUtils2.toGoalTask(local)
        if (isOneTime) local.dt = next.dt
        local.tasks.add(next)
    }
}
