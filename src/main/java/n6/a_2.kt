package n6

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/** kotlinx-datetime conversions under the shrinker's names. */
object a_2 {
    /** [dateTime] read in [timeZone]. */
    @JvmStatic
    fun W(dateTime: LocalDateTime, timeZone: TimeZone): Instant = dateTime.toInstant(timeZone)

    /** [instant] in [timeZone]. */
    @JvmStatic
    fun X(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toLocalDateTime(timeZone)

    /** Today's task of [goal]. */
    @JvmStatic
    fun V(goal: com.bridetia.healthapp.realm.entity.Goal): com.bridetia.healthapp.realm.entity.GoalTask = app.support.AppUtils2.toGoalTask(goal)
}
