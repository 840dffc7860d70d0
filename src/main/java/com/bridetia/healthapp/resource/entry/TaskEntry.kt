package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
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

    val taskId: Int get() = id
    val jumpName: String get() = jump_name
    val titleZh: String get() = title_zh
    val titleEn: String get() = title_en
    val name: String get() = title_en
}
