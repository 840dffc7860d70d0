package com.bridetia.healthapp.realm.entity

import androidx.activity.b_2
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import org.mongodb.kbson.ObjectId
import realmutil.RealmInstantUtils
import realmutil.RealmInstantUtils as DateTimeUtils

class CatlyDay : RealmObject {
  /**
   * Every new instance gets a fresh ObjectId unless one is assigned.
   */
  @PrimaryKey
  var primary_key: ObjectId = ObjectId()
  // Built from the current time in the system default time zone, then converted through UTC
  var dt: RealmInstant = RealmInstantUtils.toRealmInstant(
    DateTimeUtils.toInstantAt(
      b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0),
      TimeZone.UTC
    )
  )
  var goal_completed_count : Int = 0
  var reflection_completed_count : Int = 0
  var has_reward : Boolean = false
  /**
   * Alias with no field of its own; reading or setting it uses the stored has_reward.
   */
  var rewarded: Boolean get() = has_reward; set(value) { has_reward = value }
  // the reflections completed that day (the reflection screens' count and status)
  val pageSize: Int get() = reflection_completed_count
  /**
   * Same value as pageSize; both read reflection_completed_count.
   */
  fun status(): Int = reflection_completed_count
}
