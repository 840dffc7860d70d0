package pb

import io.realm.kotlin.types.RealmInstant
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import realmutil.RealmInstantUtils

/** Realm date conversions under the shrinker's names: h to RealmInstant, e back to Instant, g the (UTC) date. */
object c_2 {
    @JvmStatic
    fun h(instant: Instant): RealmInstant = RealmInstantUtils.toRealmInstant(instant)

    @JvmStatic
    fun e(instant: RealmInstant): Instant = RealmInstantUtils.toInstant(instant)

    @JvmStatic
    fun g(instant: Instant): LocalDate = instant.toLocalDateTime(TimeZone.UTC).date
}
