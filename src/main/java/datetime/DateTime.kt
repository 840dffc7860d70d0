package datetime

/**
 * The app's moment on the UTC time line: kotlinx-datetime's Instant under the shrinker's name.
 * The callers' `DateTime(java.time.Instant)` reaches Instant's own constructor through this alias.
 */
typealias DateTime = kotlinx.datetime.Instant
