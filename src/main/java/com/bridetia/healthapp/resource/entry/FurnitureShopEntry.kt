package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/** 商店里的家具套装 */
class FurnitureShopEntry : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var category_id: Int = 0
    var name_zh: String = ""
    var name_en: String = ""
    var image_name: String = ""
    var thumbnail_name: String = ""
    var free: Int = 0
    var is_vip: Boolean = false
    var sort: Int = 0
    var list: RealmList<FurnitureEntry> = realmListOf()

    val nameZh: String get() = name_zh
    val nameEn: String get() = name_en
    val isVip: Boolean get() = is_vip
    val imageName: String get() = image_name
    val thumbnailName: String get() = thumbnail_name
}
