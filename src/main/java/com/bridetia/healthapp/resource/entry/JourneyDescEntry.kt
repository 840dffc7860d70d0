/*
 * Stores a Realm record with English and Chinese text and a type code, and exposes it as a
 * multi-item list entity.
 */
package com.bridetia.healthapp.resource.entry

import com.chad.library.adapter.base.entity.MultiItemEntity
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

public class JourneyDescEntry : RealmObject, MultiItemEntity {
    @PrimaryKey
    public var id: BsonObjectId = BsonObjectId()

    public var content_en: String = ""

    public var content_zh: String = ""

    public var type: Int = 3

    // The stored journey type doubles as the list item view type.
    override val itemType: Int
        get() = type
    /**
     * These camel-case accessors have no backing field and forward reads and writes to the stored
     * snake-case fields.
     */
    var contentEn: String get() = content_en; set(value) { content_en = value }
    var contentZh: String get() = content_zh; set(value) { content_zh = value }
}
