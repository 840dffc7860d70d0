package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import realmutil.RealmInstantUtils as RealmInstantConverter
import realmutil.RealmInstantUtils as DateTimeUtils

// One of today's tasks (id: its TaskEntry id): done (claimable) and its reward claimed.
class DailyTask : RealmObject {
    @PrimaryKey
    var primary_key: BsonObjectId = BsonObjectId()
    var dt: RealmInstant = RealmInstantConverter.convert(DateTimeUtils.of(0, 0, 0))
    var id: Int = 0
    var jump_name: String? = null
    var is_claimable: Boolean = false
    var is_claimed: Boolean = false

    var primaryKey: BsonObjectId?
        get() = primary_key
        set(value) { primary_key = value ?: BsonObjectId() }
    var jumpName: String?
        get() = jump_name
        set(value) { jump_name = value }
    var isClaimable: Boolean
        get() = is_claimable
        set(value) { is_claimable = value }
    var claimed: Boolean
        get() = is_claimed
        set(value) { is_claimed = value }
}
