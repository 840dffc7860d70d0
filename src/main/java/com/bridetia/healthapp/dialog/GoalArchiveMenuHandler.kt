package com.bridetia.healthapp.dialog

import io.realm.kotlin.MutableRealm

/** Write blocks of [MyGoalArchiveDialog]: 3 deletes the archived goal, 4 restores it (status 0, active). */
class GoalArchiveMenuHandler(private val dialog: MyGoalArchiveDialog, private val kind: Int) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val goal = dialog.latestGoal()?.let { realm.findLatest(it) } ?: return null
        if (kind == 3) realm.delete(goal) else goal.goalStatus = 0
        return goal
    }
}
