package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/** 猫咪服装 */
class OutfitsEntry : RealmObject {
    @PrimaryKey
    var outfits_id: Int = 0
    var outfits_shop_id: Int = 0
    var category_id: Int = 0
    var json_name: String = ""
    var thumbnail_name: String = ""
    var name_zh: String = ""
    var name_en: String = ""
    var free: Int = 0
    var sort: Int = 0

    val outfitsId: Int get() = outfits_id
    val outfitsShopId: Int get() = outfits_shop_id
    val jsonName: String get() = json_name
    val thumbnailName: String get() = thumbnail_name
    val nameZh: String get() = name_zh
    val nameEn: String get() = name_en
}
