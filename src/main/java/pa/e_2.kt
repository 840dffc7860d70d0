package pa

import kotlinx.datetime.Instant
import realmutil.RealmInstantUtils

/** Shrinker name of today's local time [hour]:[minute]:[second], stored as UTC. */
object e_2 {
    @JvmStatic
    fun d(hour: Int, minute: Int, second: Int): Instant = RealmInstantUtils.of(hour, minute, second)
}
