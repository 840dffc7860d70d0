package datetime

object InstantFactory {
    /** The moment [seconds] after the epoch plus [nanos] nanoseconds (either may be negative). */
    @JvmStatic
    fun fromEpochSeconds(seconds: Long, nanos: Long): DateTime = DateTime.fromEpochSeconds(seconds, nanos)
}
