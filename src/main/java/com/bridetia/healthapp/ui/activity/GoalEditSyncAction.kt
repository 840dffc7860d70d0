package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Goal
import org.mongodb.kbson.BsonObjectId
import realmdb.RealmProvider

// 非重复目标时沿用数据库中已保存的完成状态
internal suspend fun GoalEditActivity.goalEditSyncAction(isRepeat: Boolean) {
    if (goalId.isNotEmpty()) {
        goal.completed = if (!isRepeat) {
            kotlin.collections.q_2.z0(
                RealmProvider.getRealm()
                    .query(Goal::class, "primary_key == $0", BsonObjectId(goalId))
                    .find()
            )?.completed ?: false
        } else {
            false
        }
        goal.completeTime = if (!isRepeat) {
            kotlin.collections.q_2.z0(
                RealmProvider.getRealm()
                    .query(Goal::class, "primary_key == $0", BsonObjectId(goalId))
                    .find()
            )?.completeTime
        } else {
            null
        }
    }
}
