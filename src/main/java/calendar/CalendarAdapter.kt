/*
 * Binds CalendarEntity cells for one month into views looked up by ViewIds, using the theme for
 * text size and colour. A full bind uses the item's date to decide whether to show its day number
 * and icon. A partial bind reads the Int payload codes defined on CalendarEntity to recolour the
 * date or show the icon, leaving the rest of the cell as it is. Creating an adapter also makes
 * sure the two-thread pool shared through ExecutorHolder exists.
 */
package calendar

import base.BaseItemAdapter
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import executor.ExecutorHolder
import app.calendar.res.ViewIds
import com.necer.calendar.NAttrs as ThemeConfig
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

internal class CalendarAdapter(
    itemType: Int,
    private val month: LocalDate,
    private val theme: ThemeConfig
) :
    BaseItemAdapter<CalendarEntity>(itemType, null) {

    init {
        // 首次使用时创建共享的后台线程池
        synchronized(ExecutorHolder.lock) {
            if (ExecutorHolder.executor == null) {
                ExecutorHolder.executor = Executors.newFixedThreadPool(2)
            }
        }
        checkNotNull(ExecutorHolder.executor)
        Handler(Looper.getMainLooper())
        CopyOnWriteArrayList<Any>()
    }

    override fun convert(holder: BaseViewHolder, item: CalendarEntity) {
        val monthItem = item.date.plusMonths(-1)
        val nextMonth = item.date.plusMonths(1)
        // 日期属于当前月份时才显示日期与图标
        if (month.monthValue != monthItem.monthValue && month.monthValue != nextMonth.monthValue) {
            holder.getViewOrNull<TextView>(ViewIds.tvDate)?.let {
                val dateStr = item.date.dayOfMonth.toString()
                it.text = dateStr
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.textSize)
                holder.getViewOrNull<ImageView>(ViewIds.ivIcon)?.let { icon ->
                    icon.isVisible = true
                    icon.setImageResource(item.resId)
                }
            }
        } else {
            holder.getViewOrNull<TextView>(ViewIds.tvDate)?.let {
                it.text = ""
            }
            // Blank cells hide the icon but still receive the item's drawable.
            holder.getViewOrNull<ImageView>(ViewIds.ivIcon)?.let {
                it.isGone = true
                it.setImageResource(item.resId)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CalendarEntity,
        payloads: List<Any>
    ) {
        // Payloads that are not Int, or that match neither constant, are ignored. A list holding
        // both codes applies both updates.
        payloads.forEach { payload ->
            if (payload is Int) {
                if (payload == CalendarEntity.payload_selected) {
                    holder.getViewOrNull<TextView>(ViewIds.tvDate)?.let {
                        it.setTextColor(theme.textColor)
                    }
                }

                if (payload == CalendarEntity.payload_icon) {
                    holder.getViewOrNull<ImageView>(ViewIds.ivIcon)?.let {
                        it.isVisible = true
                        it.setImageResource(item.resId)
                    }
                }
            }
        }
    }
}
