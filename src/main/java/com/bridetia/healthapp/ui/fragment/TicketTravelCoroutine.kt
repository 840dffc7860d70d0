/*
 * Starts a trip for a ticket. It finds the ticket's scene, then stamps the first User record with
 * the travel start, end and scene fields. It then records the trip in analytics, clears the travel
 * preset and sends a travel event, and it ends by calling the station's close handler. When no
 * scene matches the ticket, it returns before making any change.
 */
package com.bridetia.healthapp.ui.fragment

import cn.thinkingdata.analytics.TDAnalytics
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Food
import io.realm.kotlin.ext.realmListOf
import realmutil.toRealmInstant
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.User
import app.data.RealmConfigs
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.json.JSONObject
import app.repository.SceneRepository
import com.bridetia.core.common.ext.localDateTimeOf

@OptIn(FormatStringsInDatetimeFormats::class)
suspend fun CoroutineScope.ticketTravel(fragment: StationFragment, ticket: Ticket) {
    val scene = SceneRepository.findScene(ticket.senceRelatedId)
    if (scene == null) return

    val channel = scene.id
    val color = scene.floorColor
    val name = scene.imageName
    // The wall-clock value from localDateTimeOf is reread as UTC, so ts differs from the real
    // instant whenever that value isn't UTC time.
    val ts = TimeZone.localDateTimeOf(Clock.System.now()).toInstant(TimeZone.UTC)
    // Create the user record first if none exists yet
    val user = RealmConfigs.getRealm().query<User>().first().find() ?: run {
        // When no User is stored, a default one is written and queried again; if that query still
        // finds none, the update is skipped.
        RealmConfigs.getRealm().writeBlocking { copyToRealm(User()) }
        RealmConfigs.getRealm().query<User>().first().find()
    }
    if (user != null) {
        RealmConfigs.getRealm().writeBlocking {
            // findLatest gets the live copy of the queried user inside this write; null means the
            // user is gone, and nothing is set.
            findLatest(user)?.let { latest ->
                latest.travelTime = ts.toRealmInstant()
                // This is the next UTC midnight after ts: a ts of 21:30 gives 00:00 of the
                // following day, 2.5 hours later.
                latest.endTime = ts.toLocalDateTime(TimeZone.UTC).date.plus(1, DateTimeUnit.DAY).atStartOfDayIn(TimeZone.UTC).toRealmInstant()
                latest.travelSceneId = channel
                latest.travelFloorColor = color
                latest.travelImageName = name
            }
        }
    }
    val userProps = JSONObject()
    // userAdd adds 1 to user_travel_number; any failure is printed and the trip carries on.
    userProps.put("user_travel_number", 1)
    try {
        TDAnalytics.userAdd(userProps)
    } catch (e: Throwable) {
        e.printStackTrace()
    }

    // The preset is reset to three zero food slots and no ticket, then saved.
    fragment.preset.foods = realmListOf(0, 0, 0)
    fragment.preset.ticketRelatedId = 0
    RealmDao.updateTravelPreset(fragment.preset)

    val foodNames = ArrayList(fragment.viewModel.data.map { (it as Food).nameZh })
    val ticketName = ticket.nameZh
    val travelProps = JSONObject()
    travelProps.put("prepare_food_name", foodNames)
    travelProps.put("prepare_ticket_name", ticketName)

    // A fixed 8-hour shift, formatted in UTC, gives UTC+8 wall time whatever the device zone, so
    // 12:00:00Z is logged as 20:00:00.
    val seconds = System.currentTimeMillis() / 1000
    val localFormat = LocalDateTime.Format { byUnicodePattern("yyyy-MM-dd HH:mm:ss") }
    val travelTime = Instant.fromEpochSeconds(seconds, 0L)
        .plus(DateTimePeriod(hours = 8), TimeZone.UTC)
        .toLocalDateTime(TimeZone.UTC)
    travelProps.put("travel_time", localFormat.format(travelTime))
    val event = JSONObject()
    event.put("travel", travelProps)
    c_2.e0("travel", event)

    d_2.E(this) { onTicketTravelStarted(fragment) }
}

/** The trip has begun: the station closes and Home shows the scene. */
private fun onTicketTravelStarted(fragment: StationFragment) = StationFragmentClickHandler(fragment, 0).invoke(fragment.binding.ivClose)
