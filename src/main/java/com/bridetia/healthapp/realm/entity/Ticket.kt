/*
 * Realm-stored ticket record whose snake_case fields are persisted, with camelCase properties that
 * read and write those same fields. A selection flag is kept outside the schema and is shared by
 * two aliases.
 */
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
    @JvmField
    var ready: Boolean = false
    /**
     * Both selected and isCommon resolve to ready, so setting either one changes both, and the
     * value is never saved by Realm.
     */
    var selected: Boolean get() = ready; set(value) { ready = value }
    var isCommon: Boolean get() = selected; set(value) { selected = value }
    /**
     * These aliases hold no storage of their own, so a write goes straight to the persisted field.
     */
    var ticketRelatedId: Int get() = ticket_related_id; set(value) { ticket_related_id = value }
    var senceRelatedId: Int get() = sence_related_id; set(value) { sence_related_id = value }
    var iconStartName: String get() = icon_start_name; set(value) { icon_start_name = value }
    var iconEndName: String get() = icon_end_name; set(value) { icon_end_name = value }
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
}
