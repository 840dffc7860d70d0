/*
 * Stores one journey as a Realm object with its goals, and gives a multi-item list adapter a view
 * type taken from the journey's status. Most extra properties are aliases that read and write the
 * same stored columns, so a write through any alias changes every other alias of that column. The
 * @Ignore fields live only in memory and are not persisted.
 */
package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.time.Clock
import org.mongodb.kbson.BsonObjectId
import com.chad.library.adapter.base.entity.MultiItemEntity as a_2

class Journey : RealmObject, a_2 {
  /**
   * Each new instance gets a freshly generated BsonObjectId, so two separately constructed
   * journeys never share a key by default.
   */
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
      realmutil.RealmInstantUtils.toRealmInstant(realmutil.RealmInstantUtils.localNow())

  var end_dt: RealmInstant? = null

  var pause_dt: RealmInstant? = null

  var goals: RealmList<Goal> = realmListOf()

  @Ignore
  @JvmField
  var dirty: Boolean = false
  var flag: Boolean get() = dirty; set(value) { dirty = value }

  /**
   * The view type is the raw journey_status, so rows with different statuses can get different
   * view types in the adapter.
   */
  override val itemType: Int
    get() = journey_status

  // Names the app's code also uses for these columns
  var primaryKey: BsonObjectId
    get() = primary_key
    set(value) { primary_key = value }
  var journeyStatus: Int
    get() = journey_status
    set(value) { journey_status = value }
  /**
   * startDatetime, createDt and startDt all alias create_dt, so the start time is the creation
   * time unless a caller overwrites it.
   */
  var startDatetime: RealmInstant
    get() = create_dt
    set(value) { create_dt = value }
  // set on archiving (the archived list sorts by end_dt), cleared on restoring
  var actualStartDatetime: RealmInstant?
    get() = end_dt
    set(value) { end_dt = value }
  /**
   * endDatetime and endDt write the same end_dt as actualStartDatetime, so setting any one of them
   * replaces the others.
   */
  var endDatetime: RealmInstant?
    get() = end_dt
    set(value) { end_dt = value }
  // set on pausing, cleared on continuing (days count up to it)
  var actualEndDatetime: RealmInstant?
    get() = pause_dt
    set(value) { pause_dt = value }
  var iconName: String
    get() = icon_name
    set(value) { icon_name = value }
  var icon: String
    get() = icon_name
    set(value) { icon_name = value }
  var themeColor: String
    get() = theme_color
    set(value) { theme_color = value }
  var color: String
    get() = theme_color
    set(value) { theme_color = value }
  var title: String
    get() = name
    set(value) { name = value }
  var createDt: RealmInstant
    get() = create_dt
    set(value) { create_dt = value }
  var endDt: RealmInstant?
    get() = end_dt
    set(value) { end_dt = value }
  var completedDays: Int
    get() = completed_days
    set(value) { completed_days = value }
  var completedDt: RealmInstant? get() = completed_dt; set(value) { completed_dt = value }
  var pauseDt: RealmInstant? get() = pause_dt; set(value) { pause_dt = value }
  var startDt: RealmInstant get() = create_dt; set(value) { create_dt = value }
  var status: Int get() = journey_status; set(value) { journey_status = value }
  // the editor's own fields (not stored columns)
  @Ignore var description: String = ""
  @Ignore var type: Int = 0
  @Ignore var cover: String = ""
  @Ignore var sort: Int = 0
  @Ignore var reminder: Boolean = false
}
