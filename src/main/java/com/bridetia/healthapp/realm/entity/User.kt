package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// The local user of the user realm: its coins and the trip under way (start, end and the scene it is travelling to).
class User : RealmObject {
  @PrimaryKey
  var primary_key: BsonObjectId = BsonObjectId()

  var user_id: String? = null

  var email: String? = null

  var cat_coin: Long = 0

  var start_dt: RealmInstant? = null

  var end_dt: RealmInstant? = null

  var scene_related_id: Int = 0

  var scene_type: Int = 0

  var scene_title: String? = null

  var scene_desc: String? = null

  var floor_color: String? = null

  var scene_image_name: String? = null

  var userId: String?
    get() = user_id
    set(value) { user_id = value }

  var catCoin: Long
    get() = cat_coin
    set(value) { cat_coin = value }

  var coin: Long
    get() = cat_coin
    set(value) { cat_coin = value }

  var coins: Long get() = cat_coin; set(value) { cat_coin = value }

  var coinBalance: Long get() = cat_coin; set(value) { cat_coin = value }

  var amount: Int
    get() = cat_coin.toInt()
    set(value) { cat_coin = value.toLong() }

  var loginTime: RealmInstant?
    get() = start_dt
    set(value) { start_dt = value }

  var startTime: RealmInstant?
    get() = start_dt
    set(value) { start_dt = value }

  var endTime: RealmInstant?
    get() = end_dt
    set(value) { end_dt = value }

  var endDt: RealmInstant?
    get() = end_dt
    set(value) { end_dt = value }

  var sceneId: Int
    get() = scene_related_id
    set(value) { scene_related_id = value }

  var sceneRelatedId: Int
    get() = scene_related_id
    set(value) { scene_related_id = value }

  var id: Int get() = scene_related_id; set(value) { scene_related_id = value }

  fun getRealmId(): Int = scene_related_id

  var type: Int get() = scene_type; set(value) { scene_type = value }

  var title: String? get() = scene_title; set(value) { scene_title = value }

  var description: String? get() = scene_desc; set(value) { scene_desc = value }

  var floorColor: String?
    get() = floor_color
    set(value) { floor_color = value }

  var imgLongBar: String?
    get() = scene_image_name
    set(value) { scene_image_name = value }

  var travelTime: RealmInstant?
    get() = start_dt
    set(value) { start_dt = value }

  var travelSceneId: Int
    get() = scene_related_id
    set(value) { scene_related_id = value }

  var travelFloorColor: String?
    get() = floor_color
    set(value) { floor_color = value }

  var travelImageName: String?
    get() = scene_image_name
    set(value) { scene_image_name = value }

  // A collected trip's reward clears the trip: its start and end, floor colour, image and scene
  var pendingReward: RealmInstant?
    get() = start_dt
    set(value) { start_dt = value }

  var rewardDate: RealmInstant?
    get() = end_dt
    set(value) { end_dt = value }

  var rewardTitle: String
    get() = floor_color.orEmpty()
    set(value) { floor_color = value }

  var rewardImage: String
    get() = scene_image_name.orEmpty()
    set(value) { scene_image_name = value }

  var rewardPoints: Int
    get() = scene_related_id
    set(value) { scene_related_id = value }
  var startDt: RealmInstant? get() = start_dt; set(value) { start_dt = value }
}
