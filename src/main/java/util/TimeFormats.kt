package util

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

/** A 24-hour time: "09:05". */
fun DateTimeFormatBuilder.WithTime.appendTime24() {
    hour()
    char(':')
    minute()
}
