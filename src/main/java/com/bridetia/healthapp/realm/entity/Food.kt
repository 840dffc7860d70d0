package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// A food the user owns (related_id: its FoodEntry id) and how many.
class Food : RealmObject {
    @PrimaryKey
    var primary_key: BsonObjectId = BsonObjectId()
    var related_id: Int = 0
    var icon_name: String = ""
    var count: Int = 0
    var name_zh: String? = ""
    var name_en: String? = ""
    var sort: Int = 0

    // Not part of the Realm schema
    @Ignore
    @JvmField
    var initialized: Boolean = false
    var selected: Boolean get() = initialized; set(value) { initialized = value }
    var isCommon: Boolean get() = selected; set(value) { selected = value }

    var primaryKey: BsonObjectId
        get() = primary_key
        set(value) { primary_key = value }
    var relatedId: Int get() = related_id; set(value) { related_id = value }
    var iconName: String get() = icon_name; set(value) { icon_name = value }
    var nameZh: String? get() = name_zh; set(value) { name_zh = value }
    var nameEn: String? get() = name_en; set(value) { name_en = value }
}
