package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// An outfit the user owns (outfits_id: its OutfitsEntry id).
class Outfits : RealmObject {
    @PrimaryKey
    var primary_key: BsonObjectId = BsonObjectId()
    var outfits_id: Int = 0
    var outfits_shop_id: Int = 0
    var category_id: Int = 0
    var json_name: String = ""
    var thumbnail_name: String = ""
    var name_zh: String? = ""
    var name_en: String? = ""
    var sort: Int = 0
    var dt: RealmInstant? = RealmInstant.now()

    var nameEn: String?
        get() = name_en
        set(value) { name_en = value }
    var categoryId: Int get() = category_id; set(value) { category_id = value }
    var jsonName: String get() = json_name; set(value) { json_name = value }
    var outfitsShopId: Int get() = outfits_shop_id; set(value) { outfits_shop_id = value }
    var thumbnailName: String get() = thumbnail_name; set(value) { thumbnail_name = value }
    var nameZh: String? get() = name_zh; set(value) { name_zh = value }
    val dressId: Int get() = outfits_id

    /** In the room editor's list (not stored): worn by the cat, and 1 for the list's "none" row. */
    @Ignore @JvmField var dirty: Boolean = false
    @Ignore @JvmField var reserved: Int = 0
    var changed: Boolean get() = dirty; set(value) { dirty = value }
    var itemType: Int get() = reserved; set(value) { reserved = value }
}
