/*
 * Realm object keyed by a freshly generated BsonObjectId, storing a list of integer food values
 * and a ticket-related id under snake_case field names.
 */
package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * 預設項目，存於 Realm
 */

open class TravelPresetItem : RealmObject {

    //屬性名稱即為 Realm schema 中的欄位名稱
    @PrimaryKey
    var primary_key: BsonObjectId = BsonObjectId()

    /**
     * Each new instance starts with exactly three zero entries.
     */
    var foods: RealmList<Int> = realmListOf(0, 0, 0)

    var ticket_related_id: Int = 0
    /**
     * Has no backing field of its own, so every read and write goes straight to ticket_related_id.
     */
    var ticketRelatedId: Int get() = ticket_related_id; set(value) { ticket_related_id = value }
}
