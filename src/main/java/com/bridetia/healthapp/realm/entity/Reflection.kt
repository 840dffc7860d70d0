package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// A reflection the user answered: its questions with their answers, for a goal (goal_id) or on its own.
class Reflection : RealmObject {
    @PrimaryKey
    var primary_key: BsonObjectId = BsonObjectId()
    var dt: RealmInstant = RealmInstant.now()
    var id: Int = 0
    var type: Int = 0
    var parent_type: Int = 0
    var name: String = ""
    var icon_name: String = ""
    var goal_id: BsonObjectId? = null
    var related_id: BsonObjectId? = null
    var show_summarize: Boolean = false
    var questions: RealmList<Question> = realmListOf()
    var custom_steps: RealmList<String> = realmListOf()

    var showSummarize: Boolean?
        get() = show_summarize
        set(value) { show_summarize = value ?: false }
    var parentType: Int get() = parent_type; set(value) { parent_type = value }
    var iconName: String get() = icon_name; set(value) { icon_name = value }
    var goalId: BsonObjectId? get() = goal_id; set(value) { goal_id = value }
    var relatedId: BsonObjectId? get() = related_id; set(value) { related_id = value }

    /** The goals, and the goal tasks, this reflection belongs to. */
    val goalLink: RealmResults<Goal> by backlinks(Goal::reflections)
    val goalTaskLink: RealmResults<GoalTask> by backlinks(GoalTask::reflections)
}
