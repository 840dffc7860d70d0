package journey

import com.bridetia.healthapp.realm.entity.Journey
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * A journey's stages by completed days: 1 until [STAGE_DAYS][0] days, 2 until [STAGE_DAYS][1],
 * 3 until [STAGE_DAYS][2], then 4 (finished; the day count shows at most the last of them).
 */
object JourneyUtil {
    private val STAGE_DAYS = intArrayOf(7, 21, 90)

    @JvmStatic
    fun getStage(journey: Journey): Int {
        val days = journey.completed_days
        val i = STAGE_DAYS.indexOfFirst { days < it }
        return if (i < 0) STAGE_DAYS.size + 1 else i + 1
    }

    @JvmStatic fun statusLevel(journey: Journey): Int = getStage(journey)

    /** Percent of the current stage's goal reached (100 once finished). */
    @JvmStatic
    fun getProgress(journey: Journey): Int {
        val stage = getStage(journey)
        if (stage > STAGE_DAYS.size) return 100
        return journey.completed_days.coerceAtLeast(0) * 100 / STAGE_DAYS[stage - 1]
    }

    @JvmStatic fun progress(journey: Journey): Int = getProgress(journey)

    /** "/N" after the day count, N the current stage's goal; nothing once finished. */
    @JvmStatic
    fun getDaysSuffix(journey: Journey): String {
        val stage = getStage(journey)
        return if (stage > STAGE_DAYS.size) "" else "/" + STAGE_DAYS[stage - 1]
    }

    @JvmStatic fun unitLabel(journey: Journey): String = getDaysSuffix(journey)

    /** [date] at [hour]:[minute]:[second]. */
    @JvmStatic
    fun atTime(date: LocalDate, hour: Int, minute: Int, second: Int): LocalDateTime =
        LocalDateTime(date, LocalTime(hour, minute, second))
}
