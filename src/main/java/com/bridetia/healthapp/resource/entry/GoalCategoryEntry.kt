package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

/** 推荐目标分类 */
class GoalCategoryEntry : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var name_zh: String = ""
    var name_en: String = ""
    var icon_name: String = ""
    var is_vip: Boolean = false
    var sort: Int = 0
    var goal_ids: RealmList<Int> = realmListOf()

    // Not part of the Realm schema: the category's goals once loaded
    @Ignore
    var goals: ArrayList<GoalEntry> = ArrayList()

    var goalIds: RealmList<Int> get() = goal_ids; set(value) { goal_ids = value }
    var goalList: RealmList<Int> get() = goal_ids; set(value) { goal_ids = value }
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var isVip: Boolean get() = is_vip; set(value) { is_vip = value }
    var iconName: String get() = icon_name; set(value) { icon_name = value }
}
