/*
 * A suspend function object that, when invoked with a coroutine scope, appends its single goal to
 * the dialog's goals list.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.realm.entity.Goal
import kotlinx.coroutines.CoroutineScope

class AddGoalCoroutine(private val dialog: JourneyGoalSuggestDialog, private val goal: Goal) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        dialog.goals.add(goal)
    }
}
