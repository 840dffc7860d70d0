/*
 * Binds a Goal into a multi-type list row: it loads the goal's icon, styles that icon by whether a
 * Journey can be resolved for the goal, sets a colored title, and builds a status line of text and
 * IconSpan markers in tvDate. The status line has two layouts, one for goals without a repeating
 * cadence and one for repeating goals, and both may end with a status marker. After that text is
 * built, the row's view type picks the title color and, for type 1, replaces the status line with
 * a next-due message. Views are looked up with getViewOrNull, so a layout without one of them
 * simply skips that part.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import base.BaseMultiItemAdapter
import checks.ContextChecks.hasJourney
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridetia.healthapp.R
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import app.data.DateUtils.formatDate
import app.data.DateUtils.formatRelativeDate
import app.data.DateUtils.toInstant
import app.data.DateUtils.toRealmInstant
import app.data.RealmConfigs
import datetime.DateTime
import datetime.TimeZoneId
import datetime.TimeZoneProvider.systemZone
import app.support.AppUtils2.atZone as inZone
import app.support.AppUtils2.loadMaterialIcon
import span.IconSpan
import app.features.formatTime
import app.features.setGoalBackground
import util.GoalFormatter.describeCadence
import util.DensityUtil.dpToPx
import util.DensityUtil.dpToPxFloat
import util.GoalFormatter.formatGoalTitle
import java.time.Clock

class GoalAdapter3 :
    BaseMultiItemAdapter<Any>() {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException for any item that is not a Goal, so the adapter's
        // data must hold only goals.
        val singleItem = item as Goal
        val tvContent = holder.getViewOrNull<TextView>(R.id.tvContent)
        val tvDate = holder.getViewOrNull<TextView>(R.id.tvDate)
        val ivIcon = holder.getViewOrNull<ImageView>(R.id.ivIcon)
        ivIcon?.let { loadMaterialIcon(it, singleItem.iconName, 0, 6) }
        // When hasJourney passes, the first journey in the goal's own journey collection is used,
        // since TRUEPREDICATE matches every element; otherwise journey stays null if no stored
        // goal has this primary key or that goal has no journey.
        val journey = if (hasJourney(singleItem)) {
            singleItem.journey.query("TRUEPREDICATE").first().find() as Journey?
        } else {
            // Reload the goal by its primary key before resolving its journey
            RealmConfigs.getRealm().query(Goal::class, "primary_key == \$0", singleItem.primaryKey)
                .first().find()?.let {
                    it.journey.query("TRUEPREDICATE").first().find() as Journey?
                }
        }
        // A resolved journey gives the icon a gradient background in the journey's theme color
        // with 12dp padding. Without one, the default background is used with 14dp padding, so the
        // themed icon gets 2dp less inset on each side.
        journey?.let { j ->
            ivIcon?.let {
                it.setGoalBackground(
                    gradient = true, borderRadius = dpToPxFloat(17f), themeColor = j.themeColor, strokeColor = "#00000000", strokeWidth = dpToPxFloat(2f)
                )
            }
            ivIcon?.setPadding(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12))
        } ?: run {
            ivIcon?.let {
                it.setGoalBackground(strokeWidth = dpToPxFloat(2f))
            }
            ivIcon?.setPadding(dpToPx(14), dpToPx(14), dpToPx(14), dpToPx(14))
        }

        // Types 1 and 2 take the lighter color and any other type the darker one; the when block
        // at the end sets the same colors on tvContent again.
        tvContent?.text = formatGoalTitle(
            singleItem, context, ContextCompat.getColor(
                holder.itemView.context,
                if (holder.itemViewType == 1 ||
                    holder.itemViewType == 2
                ) R.color.color_ADAFB2 else R.color.color_4C4C4C
            )
        )
        val cadence = singleItem.cadence

        // Each five-space run below is the text range an IconSpan covers, which places the markers
        // inline between the text parts.
        tvDate?.text = buildSpannedString {
            // A null cadence or a period of 0 counts as non-repeating. The line then shows the
            // relative start date, followed by the end time and a paused label when these apply.
            if (cadence == null || (cadence.period == 0)) {
                append(
                    formatRelativeDate(
                        holder.itemView.context,
                        toInstant(singleItem.startDt)
                    )
                )
                // The end time appears only when endDt is set, and it is preceded by a divider
                // marker and a clock marker.
                singleItem.endDt?.let {
                    inSpans(
                        IconSpan(
                            holder.itemView.context,
                            R.drawable.divide_goal_status,
                            dpToPx(4),
                            dpToPx(4)
                        )
                    ) {
                        append("     ")
                    }
                    inSpans(
                        IconSpan(
                            holder.itemView.context,
                            R.drawable.ic_time,
                            0,
                            dpToPx(4)
                        )
                    ) {
                        append("     ")
                    }
                    append(
                        formatTime(
                            context,
                            singleItem.endDt?.let { toInstant(it) }
                        ).lowercase()
                    )
                }

                if (singleItem.isPaused) {
                    inSpans(
                        IconSpan(
                            holder.itemView.context,
                            R.drawable.divide_goal_status,
                            dpToPx(4),
                            dpToPx(4)
                        )
                    ) {
                        append("     ")
                    }
                    append(context.getString(R.string.translation_a_120))
                }
            } else {
                val startDt = singleItem.startDt
                // The relative start date is shown only when startDt is later than the instant
                // built here from the current UTC time and the system zone. Otherwise the line
                // starts at the end time or at the repeat marker.
                if (startDt > toRealmInstant(
                        inZone(
                            androidx.activity.b_2.e(
                                DateTime(Clock.systemUTC().instant()), systemZone(), 0, 0, 0
                            ), TimeZoneId.UTC
                        )
                    )
                ) {
                    append(
                        formatRelativeDate(
                            holder.itemView.context,
                            toInstant(singleItem.startDt)
                        )
                    )
                    append(" ")
                }
                // Unlike the non-repeating layout, the divider comes after the end time here,
                // separating it from the repeat marker that always follows.
                singleItem.endDt?.let {
                    inSpans(
                        IconSpan(
                            holder.itemView.context,
                            R.drawable.ic_time,
                            0,
                            dpToPx(4)
                        )
                    ) {
                        append("     ")
                    }
                    append(
                        formatTime(
                            context,
                            singleItem.endDt?.let { toInstant(it) }
                        ).lowercase()
                    )
                    inSpans(
                        IconSpan(
                            holder.itemView.context,
                            R.drawable.divide_goal_status,
                            dpToPx(4),
                            dpToPx(4)
                        )
                    ) {
                        append("     ")
                    }
                }
                inSpans(
                    IconSpan(
                        holder.itemView.context,
                        R.drawable.ic_repeat_daily,
                        0,
                        dpToPx(4)
                    )
                ) {
                    append("     ")
                }
                append(describeCadence(singleItem.cadence, holder.itemView.context))
            }

            // A status of 2 adds a trailing divider and label in either layout.
            if (singleItem.status == 2) {
                inSpans(
                    IconSpan(
                        holder.itemView.context,
                        R.drawable.divide_goal_status,
                        dpToPx(4),
                        dpToPx(4)
                    )
                ) {
                    append("     ")
                }
                append(holder.itemView.context.getString(R.string.translation_a_127))
            }
        }

        // This runs after tvDate is built, so type 1 discards the span text and shows the next-due
        // string instead. The string gets an empty argument when nextDueDt is null.
        when (holder.itemViewType) {
            0 -> {
                tvContent?.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color_4C4C4C
                    )
                )
            }

            1 -> {
                tvContent?.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color_ADAFB2
                    )
                )
                tvDate?.text = holder.itemView.context.getString(
                    R.string.translation_a_178,
                    singleItem.nextDueDt?.let { toInstant(it) }?.let { formatDate(it) } ?: ""
                )
            }

            2 -> {
                tvContent?.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color_ADAFB2
                    )
                )
            }
        }
    }

}
