package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.time.Clock
import org.mongodb.kbson.BsonObjectId
import w4.a_2

class Journey : RealmObject, a_2 {
  @PrimaryKey
  var primary_key: BsonObjectId = BsonObjectId()

  var id: Int = 0

  var name: String = ""

  var icon_name: String = ""

  var theme_color: String = "#B6A0FF"

  var completed_days: Int = 0

  var completed_dt: RealmInstant? = null

  var journey_status: Int = 0

  // Defaults to the time the object is created
  var create_dt: RealmInstant =
      pb.c_2.h(n6.a_2.W(pa.d_2.c(bg.e0_2.Companion, bg.v_2(Clock.systemUTC().instant())), bg.e0_2.b))

  var end_dt: RealmInstant? = null

  var pause_dt: RealmInstant? = null

  var goals: RealmList<Goal> = realmListOf()

  @Ignore
  var flag: Boolean = false

  override val itemType: Int
    get() = journey_status
}
