package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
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

    var outfitsId: Int get() = outfits_id; set(value) { outfits_id = value }
    var outfitsShopId: Int get() = outfits_shop_id; set(value) { outfits_shop_id = value }
    var jsonName: String get() = json_name; set(value) { json_name = value }
    var thumbnailName: String get() = thumbnail_name; set(value) { thumbnail_name = value }
    /** The picture the buy dialog shows. */
    val icon: String get() = thumbnail_name
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var categoryId: Int get() = category_id; set(value) { category_id = value }
    val name: String get() = name_zh
    // the price in coins
    val price: Int get() = free

    // shown on the shop screens, not stored: the one picked, and whether the user owns it
    @Ignore var isDirty: Boolean = false
    var isCurrent: Boolean get() = isDirty; set(value) { isDirty = value }
    @Ignore @JvmField var owned: Boolean = false
    val isDeleted: Boolean get() = owned
}
