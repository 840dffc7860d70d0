package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/** 场景中可收集的物品 */
class CollectionEntry : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var name_zh: String = ""
    var name_en: String = ""
    var desc_zh: String = ""
    var desc_en: String = ""
    var image_name: String = ""
    var image_gary_name: String = ""
    var sort: Int = 0

    val nameZh: String get() = name_zh
    val nameEn: String get() = name_en
    val descZh: String get() = desc_zh
    val descEn: String get() = desc_en
    val imageName: String get() = image_name
}
