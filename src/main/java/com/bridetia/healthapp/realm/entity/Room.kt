package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// The cat's room: type 0 is the room being shown, type 1 a saved collection of it.
class Room : RealmObject {
  @PrimaryKey
  var primary_key: BsonObjectId = BsonObjectId()

  var type: Int = 0

  var name: String? = null

  var width: Float = 0f

  var height: Float = 0f

  var list: RealmList<FurnitureItem> = realmListOf()

  var collection_time: Long = 0

  var thumbnail_path: String = ""

  var thumbnail_url: String = ""

  var update_time: Long = 0

  @Ignore
  @JvmField
  var dirty: Boolean = false

  @Ignore
  var changed: Boolean = false

  var primaryKey: BsonObjectId get() = primary_key; set(value) { primary_key = value }

  val roomId: String get() = primary_key.toHexString()

  val furniture: RealmList<FurnitureItem> get() = list

  var collectionTime: Long
    get() = collection_time
    set(value) { collection_time = value }

  var thumbnailPath: String
    get() = thumbnail_path
    set(value) { thumbnail_path = value }

  var appThumbWebpPath: String get() = thumbnail_path; set(value) { thumbnail_path = value }

  var thumbnailUrl: String
    get() = thumbnail_url
    set(value) { thumbnail_url = value }

  fun timestamp(): Long = update_time

  fun setTimestamp(value: Long) {
    update_time = value
  }
  var updateTime: Long get() = update_time; set(value) { update_time = value }
}
