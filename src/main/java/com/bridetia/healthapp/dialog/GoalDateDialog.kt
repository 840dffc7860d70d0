/*
 * Shows a bottom-sheet month calendar where one day from today up to a year ahead can be picked. A
 * tapped day is passed through a listener to the caller's callback. onShown wires the close and
 * paging arrows, limits the calendar range, and keeps the title and back arrow in step with the
 * page shown. createContainer must run before onShown, because onShown uses the binding it sets.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import util.AppContext
import calendar.CheckModel
import ui.onClick as setClickListener
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.DialogGoalDateBinding
import painter.MarkCalendarPainter as CalendarDayPainter
import datetime.DateTime
import util.DensityUtil
import extensions.toLocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import app.common.LanguageUtils
import okhttp3.internal.format
import java.time.Clock
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle

class GoalDateDialog(
    private val context: Context,
    height: Float,
    val onDateSelected: ((DateTime) -> Unit)? = null
) : PeekHeightBottomSheetDialog(context, height) {

    lateinit var binding: DialogGoalDateBinding

    /**
     * The same non-padded pattern parses minDate and turns the range bounds into strings for the
     * calendar, e.g. 2024-3-7.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-M-d")

    // Today's date in the system time zone, used as the first selectable day
    @OptIn(FormatStringsInDatetimeFormats::class)
    val minDate: LocalDate = LocalDate.parse(
        kotlinx.datetime.LocalDate.Format { byUnicodePattern("yyyy-M-d") }
            .format(DateTime(Clock.systemUTC().instant()).toLocalDate(TimeZone.currentSystemDefault())),
        formatter
    )
    /**
     * The last selectable day is one calendar year after minDate; a minDate of 29 February yields
     * 28 February.
     */
    val maxDate: LocalDate = minDate.plusYears(1)

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogGoalDateBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun getConfig() = DialogConfig().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = DensityUtil.dp(408)

        transparentWindow = true

        cancelButtonBackground = ResourcesCompat.getColor(AppContext.get().resources, R.color.color_FFFFFF, null)
    }

    override fun onShown() {
        binding.apply {
            ivClose.setClickListener { dismiss() }
            ivLeft.apply {
                // The first page shown is minDate's month, so there is no earlier page to go back
                // to until the user pages forward.
                isEnabled = false
                setClickListener { previousMonth() }
            }
            ivRight.setClickListener { nextMonth() }
        }

        binding.apply {
            tvDate.text = formatTitle(minDate.year, minDate.month)
            calendar.apply {
                setCalendarPainter(CalendarDayPainter(this.context))
                setDateInterval(
                    minDate.format(formatter),
                    maxDate.format(formatter)
                )
                setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED, LocalDate.now())
                notifyAllView()
            }
        }
        binding.calendar.setOnCalendarChangedListener { year, month, date, behavior -> // a tapped day goes to onDateSelected (MultiListener.g)
            if (behavior?.name == "CLICK") com.belberen.billing.repository.MultiListener(this@GoalDateDialog, 0).g(year, month, date, behavior)
            binding.apply {
                // Enables the back arrow on any page other than minDate's month: paging from March
                // 2024 to April 2024 enables it, and paging back disables it again.
                ivLeft.isEnabled = year != minDate.year || month != minDate.month
                tvDate.text = formatTitle(year, month)
            }
        }
    }

    private fun previousMonth() {
        binding.calendar.toLastPager()
    }

    private fun nextMonth() {
        binding.calendar.toNextPager()
    }

    /**
     * Builds the header from the app locale. English gives "March 2024", Chinese gives the year
     * and zero-padded month number such as "2024 03", and any other language puts the year before
     * the month name.
     */
    fun formatTitle(year: Int, month: Month): String {
        val locale = LanguageUtils.getAppLocale(context)
        val monthName = month.getDisplayName(TextStyle.FULL, locale)

        return when (locale.language) {
            "en" -> "$monthName $year"
            "zh" -> format("%s %02d", year, month.value)
            else -> "$year $monthName"
        }
    }
}
