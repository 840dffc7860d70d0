/*
 * Defines an embedded Realm object holding one goal task's stored columns: ids, dates, icon data,
 * nested reflection, cadence and counter objects, and completion and status flags. It also serves
 * as a list item. Two ignored fields hold unstored adapter data, and itemType picks the view type.
 * A block of camelCase properties reads and writes the snake_case columns, so code using either
 * name sees the same stored value.
 */
package com.bridetia.healthapp.realm.entity

import realmutil.RealmInstantUtils as DateTimeUtils
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore
import org.mongodb.kbson.BsonObjectId
import realmutil.RealmInstantUtils as RealmInstantConverter
import com.chad.library.adapter.base.entity.MultiItemEntity as a_2

// Property names are used as the persisted column names, so they stay snake_case.
class GoalTask : EmbeddedRealmObject, a_2 {

    /**
     * Each new instance gets a fresh ObjectId, so two tasks built without setting a key never
     * share one.
     */
    var primary_key: BsonObjectId = BsonObjectId()
        set(value) {
            field = value
        }

    /**
     * Both import aliases name the same RealmInstantUtils, so this default and create_dt's come
     * from one utility.
     */
    var dt: RealmInstant = RealmInstantConverter.convert(DateTimeUtils.of(0, 0, 0))
        set(value) {
            field = value
        }

    var id: Int = 0
        set(value) {
            field = value
        }
    var related_id: BsonObjectId? = null
        set(value) {
            field = value
        }
    var name: String = ""
        set(value) {
            field = value
        }
    var icon_name: String = ""
        set(value) {
            field = value
        }

    var icon_bg_color: String = ""
        set(value) {
            field = value
        }

    var reflection_entity: ReflectionEntity? = null
        set(value) {
            field = value
        }

    var reflections: RealmList<Reflection> = realmListOf()
        set(value) {
            field = value
        }

    var cadence: Cadence? = null
        set(value) {
            field = value
        }

    var end_dt: RealmInstant? = null
        set(value) {
            field = value
        }

    /**
     * This is evaluated when the object is built, so a new task is stamped with its creation time
     * unless a caller overwrites it.
     */
    var create_dt: RealmInstant = RealmInstantConverter.convert(DateTimeUtils.now())
        set(value) {
            field = value
        }

    var schedule_dt: RealmInstant? = null
        set(value) {
            field = value
        }

    var is_reminder_on: Boolean = false
    var completed_dt: RealmInstant? = null
        set(value) {
            field = value
        }

    var is_completed: Boolean = false
    var counter: Counter? = null
        set(value) {
            field = value
        }

    var is_manual_input: Boolean = false
        set(value) {
            field = value
        }

    var goal_status: Int = 0
        set(value) {
            field = value
        }

    var category_id: Int = 0

    var is_persistent: Boolean = false

    var is_goal_of_the_day: Boolean = false
        set(value) {
            field = value
        }

    var has_reward: Boolean = false
        set(value) {
            field = value
        }

    @Ignore
    val items = ArrayList<Any>()

    @Ignore
    var viewType: Int = 0

    // Without an explicit view type, the completion state selects the item type.
    override var itemType: Int
        get() {
            // Zero means no override. For example, viewType 2 returns 2, while viewType 0 with
            // is_completed true returns 1, so setting itemType to 0 brings back the
            // completion-based choice.
            if (viewType != 0) return viewType
            return if (is_completed) 1 else 0
        }
        set(value) { viewType = value }

    // Names the app's code also uses for these columns
    var primaryKey: BsonObjectId
        get() = primary_key
        set(value) { primary_key = value }
    var date: RealmInstant
        get() = dt
        set(value) { dt = value }
    var completed: Boolean
        get() = is_completed
        set(value) { is_completed = value }
    var isCompleted: Boolean
        get() = is_completed
        /**
         * A Kotlin property named isCompleted gets the JVM setter name setCompleted, which would
         * clash with the setter of completed above, so the setter is renamed.
         */
        @JvmName("setIsCompleted") set(value) { is_completed = value }
    var completedDate: RealmInstant?
        get() = completed_dt
        set(value) { completed_dt = value }
    /**
     * completedDate, completedTime and completedDt all read and write completed_dt, so setting any
     * one changes all three.
     */
    var completedTime: RealmInstant?
        get() = completed_dt
        set(value) { completed_dt = value }
    /**
     * status and goalStatus both write goal_status, which also drives skipped below.
     */
    var status: Int
        get() = goal_status
        set(value) { goal_status = value }
    var isGoalOfTheDay: Boolean
        get() = is_goal_of_the_day
        set(value) { is_goal_of_the_day = value }
    var isPersistent: Boolean
        get() = is_persistent
        set(value) { is_persistent = value }
    /**
     * These one-line forms work like the aliases above, with no extra logic.
     */
    var relatedId: BsonObjectId? get() = related_id; set(value) { related_id = value }
    var iconName: String get() = icon_name; set(value) { icon_name = value }
    var reflectionEntity: ReflectionEntity? get() = reflection_entity; set(value) { reflection_entity = value }
    var endDt: RealmInstant? get() = end_dt; set(value) { end_dt = value }
    var createDt: RealmInstant get() = create_dt; set(value) { create_dt = value }
    var scheduleDt: RealmInstant? get() = schedule_dt; set(value) { schedule_dt = value }
    var completedDt: RealmInstant? get() = completed_dt; set(value) { completed_dt = value }
    var goalStatus: Int get() = goal_status; set(value) { goal_status = value }
    var categoryId: Int get() = category_id; set(value) { category_id = value }
    var hasReward: Boolean get() = has_reward; set(value) { has_reward = value }
    // goal_status 3: the task was skipped (moved to another day)
    val skipped: Boolean get() = goal_status == 3
    // whether completing the task was ever rewarded (has_reward)
    var everCompleted: Boolean get() = has_reward; set(value) { has_reward = value }
}
