package datetime

import java.time.Clock
import java.time.Instant

/**
 * A moment on the UTC time line (the shrinker's name for the app's instant; kotlinx-datetime's
 * Instant can't be built from Java, so it is a class of its own holding a java.time [Instant]).
 */
class DateTime(val value: Instant) : Comparable<DateTime> {

    val epochSeconds: Long get() = value.epochSecond

    val nanosecondsOfSecond: Int get() = value.nano

    fun toEpochMilliseconds(): Long = value.toEpochMilli()

    override fun compareTo(other: DateTime): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is DateTime && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun nowUtc(): DateTime = DateTime(Clock.systemUTC().instant())
    }
}
