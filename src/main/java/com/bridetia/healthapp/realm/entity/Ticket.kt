package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class Ticket : RealmObject {
    @PrimaryKey
    var primary_key: BsonObjectId = BsonObjectId()
    var ticket_related_id: Int = 0
    var sence_related_id: Int = 0
    var icon_start_name: String = ""
    var icon_end_name: String = ""
    var count: Int = 0
    var name_zh: String = ""
    var name_en: String = ""
    var sort: Int = 0

    // Not part of the Realm schema
    @Ignore
    var selected: Boolean = false
}
