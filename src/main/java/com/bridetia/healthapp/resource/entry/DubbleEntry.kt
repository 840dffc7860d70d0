package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject

/** 首页猫咪气泡文案 */
class DubbleEntry : RealmObject {
    var id: Int = 0
    var content_zh: String = ""
    var content_en: String = ""

    var contentZh: String get() = content_zh; set(value) { content_zh = value }
    var contentEn: String get() = content_en; set(value) { content_en = value }
}
