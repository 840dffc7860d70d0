package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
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
}
