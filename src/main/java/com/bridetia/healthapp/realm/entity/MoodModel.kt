package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// The moods checked in on one day (dt: the day's start).
class MoodModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var dt: RealmInstant? = null
    var values: RealmList<MoodValue> = realmListOf()

    var dateTime: RealmInstant?
        get() = dt
        set(value) { dt = value }
    var valuesList: RealmList<MoodValue>?
        get() = values
        set(value) { values = value ?: realmListOf() }
}
