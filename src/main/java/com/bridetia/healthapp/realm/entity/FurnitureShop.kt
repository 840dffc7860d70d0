package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// A furniture set bought in the shop (furniture_shop_id: its FurnitureShopEntry id) and the pieces it gave.
class FurnitureShop : RealmObject {
    @PrimaryKey
    var primary_key: BsonObjectId = BsonObjectId()
    var furniture_shop_id: Int = 0
    var furniture_ids: RealmList<Int> = realmListOf()
    var sort: Int = 0
    var category_id: Int = 0
    var name_zh: String = ""
    var name_en: String = ""

    var primaryKey: BsonObjectId?
        get() = primary_key
        set(value) { primary_key = value ?: BsonObjectId() }
    var furnitureIds: RealmList<Int>
        get() = furniture_ids
        set(value) { furniture_ids = value }
    var furnitureShopId: Int get() = furniture_shop_id; set(value) { furniture_shop_id = value }
    var categoryId: Int get() = category_id; set(value) { category_id = value }
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
}
