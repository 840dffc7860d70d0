/*
 * Loads the goal being edited. New goals, and read-only goals without repeat, start from the
 * shared defaultGoal. Other goals are looked up by primary key and copied, and the first linked
 * journey is paired with them as a detached copy. Then any reflection on the goal is resolved to
 * an entry, and a block calling refreshGoalEdit is handed over together with the given scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope
import util.DensityUtil as GoalMapper
import org.mongodb.kbson.BsonObjectId
import app.repository.ReflectionRepository

internal suspend fun GoalEditActivity.loadGoalEdit(scope: CoroutineScope) {
    if (isNewGoal()) {
        goal = GoalEditActivity.defaultGoal
    } else if (isReadOnly() && !isRepeatEnabled()) {
        goal = GoalEditActivity.defaultGoal
    } else {
        // goalId is wrapped in a BsonObjectId so it can match the primary_key field.
        val defaultGoal = RealmConfigs.getRealm().query(Goal::class, "primary_key == $0", BsonObjectId(goalId)).first().find()
        // Editing works on a copy from GoalMapper.copyGoal rather than the stored object, and a
        // missing row falls back to a goal from createTodayGoal.
        goal = if (defaultGoal != null) GoalMapper.copyGoal(defaultGoal) else app.features.createTodayGoal()
        // Detached copy of the first journey linked to the stored goal
        previousJourney = defaultGoal?.journey?.query("TRUEPREDICATE")?.find()?.firstOrNull()?.let { source ->
            Journey().also { copy ->
                copy.primaryKey = source.primaryKey
                copy.id = source.id
                copy.name = source.name
                copy.icon = source.icon
                copy.themeColor = source.themeColor
                copy.completedDays = source.completedDays
                copy.actualEndDatetime = source.actualEndDatetime
                copy.journeyStatus = source.journeyStatus
                copy.createDt = source.createDt
                copy.endDt = source.endDt
                copy.pause_dt = source.pause_dt
                copy.goals = source.goals
                copy.flag = source.flag
            }
        }
        // Copied into a local val so the null check can smart-cast it; journeyColor only changes
        // when a journey is found, otherwise it keeps its earlier value.
        val copiedJourney = previousJourney
        journey = copiedJourney
        if (copiedJourney != null) {
            journeyColor = copiedJourney.themeColor
        }
    }

    // Runs after every branch, default goal included; ReflectionRepository.instance must already
    // be set, since the !! throws on null.
    goal.reflection?.also { entity ->
        entry = ReflectionRepository.findReflection(ReflectionRepository.instance!!, entity.relatedId)
    }

    com.bumptech.glide.d_2.E(scope) { refreshGoalEdit() }
}
