// Shrinker names (package l2): Realm Kotlin's object identity helper (JourneyUtil, e_2.F) and kotlinx-datetime's
// LocalDate.atTime (e_2.d).
package l2

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atTime

typealias JourneyUtil = objects.RealmObjectState

object e_2 {
    @JvmStatic fun F(obj: Any?): Int = objects.RealmObjectState.identifierOf(obj)
    @JvmStatic fun d(date: LocalDate, hour: Int, minute: Int, second: Int): LocalDateTime = date.atTime(hour, minute, second)
}
