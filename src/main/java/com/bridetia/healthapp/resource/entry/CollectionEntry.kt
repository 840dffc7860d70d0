package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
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

    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var descZh: String get() = desc_zh; set(value) { desc_zh = value }
    var descEn: String get() = desc_en; set(value) { desc_en = value }
    var imageName: String get() = image_name; set(value) { image_name = value }
    val imageGrayName: String get() = image_gary_name

    // whether the user has collected it (not stored)
    @Ignore
    var isValid: Boolean = false
}
