package o5

/** Stand-in for Google datatransport's LogEventDropped.Reason under the shrinker's name (the library's own spelling). */
enum class c_2 { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
