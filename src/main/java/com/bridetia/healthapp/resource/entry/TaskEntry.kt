package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

/** 每日任务 (type: 任务槽位 1..4, jump_name: 完成任务的页面) */
class TaskEntry : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var type: Int = 0
    var title_zh: String = ""
    var title_en: String = ""
    var icon_name: String = ""
    var jump_name: String = ""
    var sort: Int = 0

    var taskId: Int get() = id; set(value) { id = value }
    var jumpName: String get() = jump_name; set(value) { jump_name = value }
    var titleZh: String get() = title_zh; set(value) { title_zh = value }
    var titleEn: String get() = title_en; set(value) { title_en = value }
    var name: String get() = title_en; set(value) { title_en = value }
    var iconName: String get() = icon_name; set(value) { icon_name = value }
    var taskType: Int get() = type; set(value) { type = value }
    var sortOrder: Int get() = sort; set(value) { sort = value }
    // the slot decides the reward: slot 1 gives 100 coins, the others one of RewardEntry.task_nums
    val rewardType: Int get() = type

    /** Today's state, taken from the day's DailyTask (not stored): claimable, claimed, and its day. */
    @Ignore @JvmField var hidden: Boolean = false
    @Ignore @JvmField var pinned: Boolean = false
    @Ignore @JvmField var createdAt: RealmInstant? = null
}
