/*
 * Sets the edited goal's completion fields: repeat goals start uncompleted with no completion
 * time, while other goals keep what the stored goal with the same id already has.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Goal
import org.mongodb.kbson.BsonObjectId
import app.data.RealmConfigs as RealmProvider

// 非重复目标时沿用数据库中已保存的完成状态
internal suspend fun GoalEditActivity.goalEditSyncAction(isRepeat: Boolean) {
    // An empty goalId leaves both fields as they are.
    if (goalId.isNotEmpty()) {
        // If no stored goal matches, completed falls back to false and completeTime to null.
        goal.completed = if (!isRepeat) {
            (
                RealmProvider.getRealm()
                    .query(Goal::class, "primary_key == $0", BsonObjectId(goalId))
                    .find()
            ).firstOrNull()?.completed ?: false
        } else {
            false
        }
        goal.completeTime = if (!isRepeat) {
            (
                RealmProvider.getRealm()
                    .query(Goal::class, "primary_key == $0", BsonObjectId(goalId))
                    .find()
            ).firstOrNull()?.completeTime
        } else {
            null
        }
    }
}
