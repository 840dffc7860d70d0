package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope
import mapping.GoalMapper
import org.mongodb.kbson.BsonObjectId
import app.repository.ReflectionRepository

internal suspend fun GoalEditActivity.loadGoalEdit(scope: CoroutineScope) {
    if (isNewGoal()) {
        goal = GoalEditActivity.defaultGoal
    } else if (isReadOnly() && !isRepeatEnabled()) {
        goal = GoalEditActivity.defaultGoal
    } else {
        val defaultGoal = RealmConfigs.getRealm().query(Goal::class, "primary_key == $0", BsonObjectId(goalId.value)).first().find()
        goal = if (defaultGoal != null) GoalMapper.copyGoal(defaultGoal) else app.features.createTodayGoal()
        // Detached copy of the first journey linked to the stored goal
        previousJourney = defaultGoal?.journeys?.query("TRUEPREDICATE")?.find()?.firstOrNull()?.let { source ->
            Journey().also { copy ->
                copy.id = source.id
                copy.name = source.name
                copy.note = source.note
                copy.icon = source.icon
                copy.themeColor = source.themeColor
                copy.createTime = source.createTime
                copy.updateTime = source.updateTime
                copy.startTime = source.startTime
                copy.endTime = source.endTime
                copy.goalCount = source.goalCount
                copy.status = source.status
                copy.items = source.items
                copy.sort = source.sort
            }
        }
        val copiedJourney = previousJourney
        journey = copiedJourney
        if (copiedJourney != null) {
            journeyColor = copiedJourney.themeColor
        }
    }

    goal.reflection?.also { entity ->
        entry = ReflectionRepository.findReflection(ReflectionRepository.provider.getInstance(), entity.relatedId)
    }

    com.bumptech.glide.d_2.E(scope) { refreshGoalEdit() }
}
