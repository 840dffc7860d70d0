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

    var primaryKey: BsonObjectId?
        get() = primary_key
        set(value) { primary_key = value ?: BsonObjectId() }
    var furnitureIds: RealmList<Int>
        get() = furniture_ids
        set(value) { furniture_ids = value }
}
