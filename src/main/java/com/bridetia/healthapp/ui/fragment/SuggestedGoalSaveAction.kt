/*
 * Looks up the goal whose id matches the suggested entry and, if one exists, runs a blocking write
 * with GoalTaskOperator on it; with no matching goal, nothing is written.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.dao.GoalTaskOperator
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.resource.entry.GoalEntry

suspend fun OnboardingSuggestionGoalsFragment.suggestedGoalSaveAction(item: GoalEntry) {
    RealmConfigs.getRealm().query(Goal::class, "id == $0", item.id).first().find()?.let {
        RealmConfigs.getRealm().writeBlocking(GoalTaskOperator(it, 2))
    }
}
