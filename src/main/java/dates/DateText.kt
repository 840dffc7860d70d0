package dates

import android.content.Context
import android.widget.TextView
import app.data.DateUtils
import kotlinx.datetime.Instant

/** Shows [date] as a day in the app's language ("Dec 11, 2026"). */
fun TextView.setLocaleDateText(date: Instant, context: Context) {
    text = DateUtils.formatDateLong(DateUtils.toLocalDate(date), context)
}
