package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// The suggested goals and reflections offered after onboarding.
open class GoalConfigEntry : RealmObject {
    @PrimaryKey
    var id: BsonObjectId = BsonObjectId()

    var goals: RealmList<GoalEntry> = realmListOf()

    var reflectionIds: RealmList<Int> = realmListOf()
}
