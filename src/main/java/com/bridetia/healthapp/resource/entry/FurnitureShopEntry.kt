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

    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var isVip: Boolean get() = is_vip; set(value) { is_vip = value }
    var imageName: String get() = image_name; set(value) { image_name = value }
    var thumbnailName: String get() = thumbnail_name; set(value) { thumbnail_name = value }
    var categoryId: Int get() = category_id; set(value) { category_id = value }
    val furnitureShopId: Int get() = id
    val furnitures: RealmList<FurnitureEntry> get() = list
}
