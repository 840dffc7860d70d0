package datetime

/** Hands out the system's current time zone. */
object TimeZoneProvider {
    @JvmStatic fun systemDefault(): TimeZoneId = TimeZoneId.systemDefault()
    @JvmStatic fun current(): TimeZoneId = systemDefault()
    @JvmStatic fun getDefault(): TimeZoneId = systemDefault()
    @JvmStatic fun systemZone(): TimeZoneId = systemDefault()
}
