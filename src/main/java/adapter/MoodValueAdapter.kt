/*
 * Binds each MoodValue row to a list item, showing its updated time as a clock string and its mood
 * as an icon picked by its value.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView
import app.data.DateUtils
import app.features.MoodIcons
import app.support.AppUtils2
import base.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridetia.healthapp.R
import com.bridetia.healthapp.realm.entity.MoodValue
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.Padding
import util.appendTime24

class MoodValueAdapter(
    layoutResId: Int,
    data: MutableList<MoodValue>?
) : BaseItemAdapter<Any>(
    layoutResId,
    data as MutableList<Any>?
) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Each item must be a MoodValue, or this cast throws.
        val data = item as MoodValue
        holder.getViewOrNull<TextView>(viewId = R.id.tvTime)?.run {
            // The time is shown in UTC, not in the device's zone.
            val currentDateTime = DateUtils.toInstant(data.updatedTime)
            text =
                LocalTime.Format {
                    // A null flag gives the 12-hour form, such as 9:05 PM.
                    if (DateUtils.is24Hour == true) {
                        appendTime24()
                    } else {
                        amPmHour(Padding.NONE)
                        chars(":")
                        minute()
                        chars(" ")
                        amPmMarker("AM", "PM")
                    }
                }.format(AppUtils2.toLocalDateTime(currentDateTime, TimeZone.UTC).time)
        }
        // Values are 1-based: value 1 picks the first icon, and values outside the icon list
        // throw.
        holder.getViewOrNull<ImageView>(viewId = R.id.ivIcon)?.run {
            setImageResource(
                MoodIcons.icons[data.value - 1]
            )
        }
    }
}
