/*
 * Skips a goal: it passes null to setGoalDate for the goal, records a timestamp, then passes the
 * label and the goal to c_2.k0.
 */
package com.bridetia.healthapp.dialog

import com.bumptech.glide.c_2
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.GoalScheduler

/**
 * 跳过目标的协程
 */
class SkipGoalCoroutine(private val dialog: GoalTaskMoreDialog) {

    suspend fun invoke() {
        // The !! throws NullPointerException if getInstance returns null.
        GoalScheduler.getInstance()!!.setGoalDate(dialog.goal, null)

        AnalyticsStore.getInstance().recordTimestamp()
        c_2.k0("跳过", dialog.goal)
    }
}
