/*
 * Searches the scheduler's pending tasks for the one whose goal has the given primary key. If one
 * is found, it is passed with the fragment to HomeGoalTaskAnimateCoroutine inside the given scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import org.mongodb.kbson.BsonObjectId as RecordId
import kotlinx.coroutines.CoroutineScope

/** Find matching GoalTask by objId and hand it to the fragment */
class HomeGoalTaskFinderCoroutine(
    private val objId: RecordId,
    private val fragment: HomeFragment
) {
    fun invoke(scope: CoroutineScope) {
        // getInstance is force-unwrapped, so a null scheduler instance throws here.
        val list = GoalScheduler.getInstance()!!.getPendingTasks()
        var matched: GoalTask? = null
        val iter = list.iterator()
        while (iter.hasNext()) {
            val item = iter.next()
            val goal = androidx.work.g0_2.g0(item, Goal::class) as Goal
            // The first match wins and the loop stops there, so later tasks with the same goal key
            // are ignored.
            if (goal.primaryKey == objId) {
                matched = item
                break
            }
        }
        // If no task matches, nothing is started.
        if (matched != null) {
            com.bumptech.glide.d_2.E(scope) { HomeGoalTaskAnimateCoroutine(fragment, matched!!)() }
        }
    }
}
