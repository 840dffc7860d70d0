package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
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
    var cadence: CadenceEntry? = null
    var counter: CounterEntry? = null

    val nameZh: String get() = name_zh
    val nameEn: String get() = name_en
    val iconName: String get() = icon_name
}
