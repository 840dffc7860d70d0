package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

// One mood check-in: the mood's value and when it was given.
class MoodValue : EmbeddedRealmObject {
    var value: Int = 0
    var updated_time: RealmInstant = RealmInstant.now()
    var updatedTime: RealmInstant get() = updated_time; set(value) { updated_time = value }
}
