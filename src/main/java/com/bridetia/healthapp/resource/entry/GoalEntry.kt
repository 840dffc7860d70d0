package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

/** 推荐目标 */
class GoalEntry : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var name_zh: String = ""
    var name_en: String = ""
    var icon_name: String = ""
    var reflection_id: Int = 0
    var schedule_type: Int = 0
    var schedule_value: String = ""
    var end_type: Int = 0
    var end_day: Int = 0
    var is_persistent: Boolean = false
    var cadence: CadenceEntry? = null
    var counter: CounterEntry? = null

    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var iconName: String get() = icon_name; set(value) { icon_name = value }
    var reflectionId: Int get() = reflection_id; set(value) { reflection_id = value }
    var scheduleType: Int get() = schedule_type; set(value) { schedule_type = value }
    var scheduleValue: String get() = schedule_value; set(value) { schedule_value = value }
    var endType: Int get() = end_type; set(value) { end_type = value }
    var endDay: Int get() = end_day; set(value) { end_day = value }

    /** A suggestion the user took off the onboarding list (not stored). */
    @Ignore @JvmField var frozen: Boolean = false
    var isFrozen: Boolean get() = frozen; set(value) { frozen = value }
    /** Whether the journey being edited has this goal already (not stored). */
    @Ignore var isSynced: Boolean = false
    var isPersistent: Boolean get() = is_persistent; set(value) { is_persistent = value }
    val persistent: Boolean get() = is_persistent
}
