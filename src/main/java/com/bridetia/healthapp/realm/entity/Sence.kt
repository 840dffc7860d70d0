package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// A scene the cat has visited (related_id: its SceneEntry id) and the collections found there.
class Sence : RealmObject {
    @PrimaryKey
    var primary_key: BsonObjectId = BsonObjectId()
    var related_id: Int = 0
    var collection_ids: RealmList<Int> = realmListOf()

    var relatedId: Int
        get() = related_id
        set(value) { related_id = value }
    var collectionIds: RealmList<Int> get() = collection_ids; set(value) { collection_ids = value }
    val collectedIds: RealmList<Int> get() = collection_ids
}
