package datetime

/** A moment on the UTC time line: kotlinx-datetime's Instant under another of the shrinker's names. */
typealias Moment = kotlinx.datetime.Instant
