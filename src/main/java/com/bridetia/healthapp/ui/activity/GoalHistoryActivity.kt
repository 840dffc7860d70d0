/*
 * Shows a month calendar bounded by the earliest stored CatlyDay and the fixed maxDate. Below it
 * is a list of one day's history, whose adapter carries a footer, an empty view and a separately
 * inflated mood list. loadDay, also exposed as loadHistory, records the chosen date and starts a
 * coroutine for it, cancelling the previous one so only the latest request keeps running.
 * onGoalEdit opens GoalEditActivity for a valid task.
 */
package com.bridetia.healthapp.ui.activity

import adapter.HistoryAdapter
import adapter.MoodValueAdapter
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import calendarlisteners.CalendarPageListener
import calendar.CheckModel as CheckMode
import painter.MarkCalendarPainter as HealthCalendarPainter
import pd.GoalFormatter as ClickUtils
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.network.entity.ContextBoundFactory
import com.bridetia.healthapp.DimenRes
import com.bridetia.healthapp.DrawableResources
import com.bridetia.healthapp.LayoutIds
import com.bridetia.healthapp.databinding.ActivityGoalHistoryBinding
import com.bridetia.healthapp.databinding.LayoutGoalHistoryMoodBinding
import com.bridetia.healthapp.databinding.LayoutMyGoalFooterBinding
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import kotlinx.datetime.toKotlinInstant
import datetime.TimeZoneId as Zone
import datetime.TimeZoneProvider as Zones
import datetimeext.ZoneExtensions
import app.decoration.DividerDecoration
import app.decoration.SpacingDecoration
import app.network.AdapterFactory
import app.support.AppUtils2
import kotlinx.coroutines.Job
import app.data.RealmConfigs as RealmProvider
import realmutil.RealmTimeUtils
import sorting.SortOrder
import taskutil.TaskChecks
import util.DensityUtil as UiUtils
import listener.onItemClickListener
import listener.onItemChildClickListener
import datetime.value
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class GoalHistoryActivity : BaseBindingActivity<ActivityGoalHistoryBinding>() {

    override fun safeInsetBottom(): Boolean {
        return false
    }

    @JvmField
    val headerAdapterLazy = com.bumptech.glide.c_2.N(AdapterFactory(15))
    @JvmField
    val moodBindingLazy = com.bumptech.glide.c_2.N(ContextBoundFactory(this, 7))
    @JvmField
    val moodAdapterLazy = com.bumptech.glide.c_2.N(AdapterFactory(16))

    /**
     * Only loadDay assigns this field, so it holds the last day requested.
     */
    @JvmField
    var selectedDate: LocalDate? = null
    /**
     * Kept so the next loadDay can cancel a load that has not finished yet.
     */
    @JvmField
    var loadJob: Job? = null

    /**
     * setupViews overwrites this initial value before it sets the calendar's date interval.
     */
    @JvmField
    var minDate: LocalDate = LocalDate.parse("2024-10-10", DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    @JvmField
    val maxDate: LocalDate = LocalDate.parse("2099-12-31", DateTimeFormatter.ofPattern("yyyy-MM-dd"))

    fun headerAdapter(): HistoryAdapter {
        return headerAdapterLazy.value as HistoryAdapter
    }

    fun moodAdapter(): MoodValueAdapter {
        return moodAdapterLazy.value as MoodValueAdapter
    }

    // Names the history loaders use
    fun getHeaderAdapter(): HistoryAdapter = headerAdapter()
    fun getMoodAdapter(): MoodValueAdapter = moodAdapter()
    val moodBinding get() = moodBindingLazy
    fun loadHistory(day: LocalDate) = loadDay(day)
    fun openGoalEdit(task: GoalTask) = onGoalEdit(task)

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("历史")

        // the calendar starts at the earliest recorded day, or at the current time when nothing is recorded
        val realm = RealmProvider.getRealm()
        // Every CatlyDay sorted by dt ascending, limited to the first. The result is the earliest
        // day, or null when nothing is stored.
        val firstDay = realm.query(CatlyDay::class, "TRUEPREDICATE")
            .sort("dt", SortOrder.ASCENDING)
            .first()
            .find()
        val firstDt = firstDay?.dt
        var instant = if (firstDt != null) RealmTimeUtils.toInstant(firstDt) else null
        if (instant == null) {
            val zone = Zones.systemDefault()
            val now = Clock.systemUTC().instant().toKotlinInstant()
            instant = AppUtils2.shiftToZone(androidx.activity.b_2.e(now, zone, 0, 0, 0), Zone.UTC)
        }
        // minDate is derived either from that earliest day or from the fallback instant.
        minDate = RealmTimeUtils.toLocalDate(instant).value

        androidx.work.g0_2.o0(binding.topView)
        val monthBarHeight = resources.getDimensionPixelSize(DimenRes.goal_history_month_bar_height)
        val tvTitle = binding.tvTitle
        val now = Clock.systemUTC().instant().toKotlinInstant()
        // The title shows the current month, not the month of minDate.
        tvTitle.text = RealmTimeUtils.formatMonth(
            this,
            AppUtils2.shiftToZone(ZoneExtensions.fromInstant(Zone.Companion, now), Zone.UTC)
        )

        val calendar = binding.calendar
        val painter = HealthCalendarPainter(this, calendar)
        // This pattern writes month and day without zero padding, unlike the "yyyy-MM-dd" pattern
        // used to parse minDate and maxDate.
        val start = minDate.format(DateTimeFormatter.ofPattern("yyyy-M-d"))
        val end = maxDate.format(DateTimeFormatter.ofPattern("yyyy-M-d"))
        calendar.c.setDateInterval(start, end)
        val checkMode = CheckMode.SINGLE_DEFAULT_UNCHECKED
        val today = LocalDate.now()
        // Single selection mode is set with today passed in, while the calendar is bounded by
        // minDate and maxDate.
        calendar.c.setCheckMode(checkMode, today)
        calendar.setCalendarPainter(painter)
        calendar.setOnCalendarStateChangedListener(androidx.appcompat.widget.v_2(this, monthBarHeight, calendar))
        calendar.setOnCalendarChangedListener(GoalHistoryListener(this))
        calendar.setOnCalendarPageChangeListener(CalendarPageListener(this, 3, painter))

        ClickUtils.onClick(binding.tvTitle, GoalHistoryCalendarClickListener(this, 0))
        ClickUtils.onClick(binding.tvToday, GoalHistoryCalendarClickListener(this, 1))
        ClickUtils.onClick(binding.ivClose, GoalHistoryCalendarClickListener(this, 2))
        ClickUtils.onClick(binding.ivPrePage, GoalHistoryCalendarClickListener(this, 3))
        ClickUtils.onClick(binding.ivNextPage, GoalHistoryCalendarClickListener(this, 4))

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
            SpacingDecoration(
                UiUtils.dpToPx(0),
                UiUtils.dpToPx(8),
                UiUtils.dpToPx(0)
            )
        )
        // The adapter is attached before its footer and empty view are configured. Each
        // headerAdapter() call returns the same lazily created adapter.
        recyclerView.adapter = headerAdapter()
        headerAdapter().isFooterEnabled = true

        // replace an existing footer in place, otherwise add a new one
        val adapter = headerAdapter()
        val footer = LayoutMyGoalFooterBinding.inflate(layoutInflater).root
        val footerLayout = adapter.footerLayout
        if (footerLayout != null && footerLayout.childCount > 0) {
            footerLayout.removeViewAt(0)
            footerLayout.addView(footer, 0)
        } else {
            adapter.addFooterView(footer, 0, 1)
        }
        // The empty layout is shown when the adapter has no items.
        headerAdapter().setEmptyView(LayoutIds.layout_goal_history_empty)

        // mood
        val rvMood = (moodBindingLazy.value as LayoutGoalHistoryMoodBinding).recyclerView
        // The mood list's adapter is held separately from the history adapter and fills the
        // RecyclerView inside the lazily inflated mood layout.
        rvMood.adapter = moodAdapter()
        val d = ContextCompat.getDrawable(this, DrawableResources.ic_mood_arrow_right)
        rvMood.addItemDecoration(DividerDecoration(d))

        // The same activity-bound listener type handles both taps on a whole item and taps on a
        // child view of an item.
        headerAdapter().onItemClickListener = GoalHistoryListener(this)
        headerAdapter().onItemChildClickListener = GoalHistoryListener(this)
    }

    fun onGoalEdit(item: GoalTask) {
        // Only tasks accepted by TaskChecks.isValidGoal open the editor. The task's related_id is
        // passed in hex as the "object_id" extra.
        if (TaskChecks.isValidGoal(item)) {
            val goalId = item.related_id!!.toHexString()
            val intent = Intent(this, GoalEditActivity::class.java)
            intent.putExtra("object_id", goalId)
            startActivity(intent)
        }
    }

    fun loadDay(day: LocalDate) {
        loadJob?.cancel()
        selectedDate = day
        // Midnight of the chosen day is taken in UTC, not in the device zone, before it is
        // converted to a Realm instant.
        val instant = day
            .atTime(0, 0)
            .toInstant(ZoneOffset.UTC)
        val dayStart = RealmTimeUtils.toRealmInstant(instant.toKotlinInstant())
        // The new job replaces the cancelled one, and the day is passed along so the loader can
        // tell which date it is serving.
        loadJob = com.bumptech.glide.d_2.D(lifecycleScope) { loadDayHistory(this@GoalHistoryActivity, dayStart, day) }
    }

    override fun observeUi() {
        // observeUi starts a single coroutine on lifecycleScope, so it stops with the activity's
        // lifecycle.
        com.bumptech.glide.d_2.D(lifecycleScope, GoalHistoryObserveCoroutine(this, null))
    }

    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
        @JvmField
        val initialIndex: Int = 0
    }

}
