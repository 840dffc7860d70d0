package com.bridetia.healthapp.realm.dao

import app.repository.RewardRepository
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.ui.activity.JourneyEditActivity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import kotlin.jvm.internal.Ref

/**
 * Saves the edited journey with its goals (kind 5). Each goal new to the journey sets [addedGoal]
 * and earns the goal-creation reward into [coinNum].
 */
class DaoWriteAction(
    val activity: JourneyEditActivity,
    val coinNum: Ref.IntRef,
    val addedGoal: Ref.BooleanRef,
    val kind: Int
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val journey = activity.journey
        val goals = realmListOf<Goal>()
        for (item in activity.adapter.data) {
            val goal = item as Goal
            if (!goal.isExisting) {
                addedGoal.element = true
                coinNum.element += RewardRepository.getInstance().getRewardValue(1)
            }
            goals.add(realm.copyToRealm(goal, UpdatePolicy.ALL))
        }
        journey.goals = goals
        realm.copyToRealm(journey, UpdatePolicy.ALL)
    }
}
