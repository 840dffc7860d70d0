/*
 * Bottom sheet for editing a custom repeat cadence: onShown copies the original Cadence into
 * draftCadence, wires daily, weekly and monthly tabs, three number wheels and two day grids, and
 * routes every edit into the draft. The tabs set draftCadence.period, the three wheels share the
 * single period_frequency field, and the grids toggle entries in weekday_index or monthday_index.
 * updateDurationText refreshes only the label of the current period, so it runs after each tab
 * switch and wheel change. Saving passes the draft to onConfirm and dismisses; the close button
 * dismisses without calling it.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.decoration.SpacingDecoration
import adapter.CadenceDayAdapter
import util.AppContext
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.ArrayRes
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.DialogGoalRepeatCustomBinding
import com.bridetia.healthapp.realm.entity.Cadence
import com.orhanobut.hawk.c_2
import ext.afterLayout
import ui.onClick as onSingleClick
import okhttp3.internal.format
import util.DensityUtil

/**
 * The starting tab comes from repeatMode, not from originalCadence.period, so the two can differ;
 * originalCadence is only read, and a null onConfirm makes saving just dismiss.
 */
class GoalRepeatCustomDialog(
    private val context: Context,
    private val repeatMode: Int,                          // 打开时正在编辑的频次 1/2/3
    private val originalCadence: Cadence,                 // 原始数据，用于回显
    val onConfirm: ((Cadence) -> Unit)? = null
) : PeekHeightBottomSheetDialog(context, 0f) {

    /**
     * Assigned in createContainer; onShown and updateDurationText read it, so they must run after
     * inflation or the lateinit access throws.
     */
    lateinit var binding: DialogGoalRepeatCustomBinding

    // 本地草稿 —— 所有编辑都写这里
    val draftCadence = Cadence()

    /**
     * Root height captured by afterLayout in onShown; it stays 0 until the first layout pass
     * completes.
     */
    private var contentHeight = 0

    /** The sheet's height without the repeat layout shown (set once the layouts are measured). */
    var pendingState = 0

    /** Leaves only the repeat layout [index] (0 daily, 1 weekly, 2 monthly) once the sheet has its new height. */
    fun hideAllRepeatViews(index: Int) {
        binding.layoutDaily.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.layoutWeekly.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.layoutMonthly.visibility = if (index == 2) View.VISIBLE else View.GONE
    }


    /**
     * The inflated binding root becomes the sheet's content, which is why binding is ready before
     * onShown.
     */
    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogGoalRepeatCustomBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    /**
     * Full-width, wrap-content sheet centered on screen, dimmed to 0.7, cancelable by back press
     * or outside touch, shown over 300 ms on an eased curve and dismissed linearly over 250 ms.
     */
    override fun getConfig(): DialogConfig {
        val config = DialogConfig()
        config.width = ViewGroup.LayoutParams.MATCH_PARENT
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT
        config.cancelable = true
        config.canceledOnTouchOutside = true
        config.dimBehind = true
        config.position = DialogPosition.CENTER
        config.showDuration = 300L
        config.dimAmount = 0.7f
        config.useGravity = true
        config.gravity = Gravity.CENTER
        config.dismissInterpolator = LinearInterpolator()
        config.showInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)
        PathInterpolator(0.42f, 0f, 1f, 1f)
        config.dismissDuration = 250L
        config.animationEnabled = true
        ResourcesCompat.getColor(AppContext.getApp().resources, ColorRes.color_FFFFFF, null)
        return config
    }

    /**
     * Runs the whole setup: copy data, select the tab, then wire tabs, save, and for each period
     * its wheel and, for weekly and monthly, its day grid.
     */
    override fun onShown() {
        // 拷贝初始数据到草稿
        draftCadence.apply {
            // Lists are appended with addAll rather than assigned, so later toggles change the
            // draft's lists.
            period = originalCadence.period
            monthday_index.addAll(originalCadence.monthday_index)
            weekday_index.addAll(originalCadence.weekday_index)
            period_frequency = originalCadence.period_frequency
        }

        // 显示对应的 Tab
        binding.tvDaily.isSelected = repeatMode == 1
        binding.tvWeekly.isSelected = repeatMode == 2
        binding.tvMonthly.isSelected = repeatMode == 3
        binding.layoutDaily.visibility = if (repeatMode == 1) View.VISIBLE else View.GONE
        binding.layoutWeekly.visibility = if (repeatMode == 2) View.VISIBLE else View.GONE
        binding.layoutMonthly.visibility = if (repeatMode == 3) View.VISIBLE else View.GONE

        // 布局完成后记录内容高度
        binding.root.afterLayout {
            // Read only after layout because height is 0 before the view is measured.
            contentHeight = binding.root.height
        }

        // 关闭按钮
        binding.ivClose.onSingleClick {
            // Leaves onConfirm uncalled, so edits in draftCadence are discarded.
            dismiss()
        }



        // Tab 切换
        // 切换频次时，如果 period 也改变，立即同步到草稿
        binding.tvDaily.onSingleClick {
            // Each tab writes its period (1, 2 or 3) into the draft at once, so saving reflects
            // the visible tab even without touching a wheel.
            draftCadence.period = 1
            binding.tvDaily.isSelected = true
            binding.tvWeekly.isSelected = false
            binding.tvMonthly.isSelected = false
            binding.layoutDaily.visibility = View.VISIBLE
            binding.layoutWeekly.visibility = View.GONE
            binding.layoutMonthly.visibility = View.GONE
            updateDurationText()
        }
        binding.tvWeekly.onSingleClick {
            draftCadence.period = 2
            binding.tvDaily.isSelected = false
            binding.tvWeekly.isSelected = true
            binding.tvMonthly.isSelected = false
            binding.layoutDaily.visibility = View.GONE
            binding.layoutWeekly.visibility = View.VISIBLE
            binding.layoutMonthly.visibility = View.GONE
            updateDurationText()
        }
        binding.tvMonthly.onSingleClick {
            draftCadence.period = 3
            binding.tvDaily.isSelected = false
            binding.tvWeekly.isSelected = false
            binding.tvMonthly.isSelected = true
            binding.layoutDaily.visibility = View.GONE
            binding.layoutWeekly.visibility = View.GONE
            binding.layoutMonthly.visibility = View.VISIBLE
            updateDurationText()
        }

        binding.layoutSaveButton.btnSave.isEnabled = true
        binding.layoutSaveButton.btnSave.onSingleClick {
            // The draft object itself is passed, with whatever period, frequency and day lists
            // were last set.
            onConfirm?.invoke(draftCadence)
            dismiss()
        }

        // 日周期数量选择器
        updateDurationText()
        binding.pickerDaily.setNumberRange(1, 100)
        // Wheel positions are zero-based, so a frequency of 5 selects position 4; larger values
        // are capped.
        binding.pickerDaily.setDefaultPosition(
            if (draftCadence.period_frequency - 1 <= 100) draftCadence.period_frequency - 1 else 100
        )
        // All three wheels write the same period_frequency, so moving the weekly wheel to 10 and
        // switching to daily shows 10 in the daily label while the daily wheel keeps its own
        // position.
        binding.pickerDaily.setOnWheelChangedListener { picker, oldVal, newVal ->
            draftCadence.period_frequency = newVal
            updateDurationText()
        }

        // 周周期
        updateDurationText()
        // Weekly range is 1 to 52, and updateDurationText caps the weekly label at 52 to match.
        binding.pickerWeekly.setNumberRange(1, 52)
        binding.pickerWeekly.setDefaultPosition(
            if (draftCadence.period_frequency - 1 <= 52) draftCadence.period_frequency - 1 else 52
        )
        binding.pickerWeekly.setOnWheelChangedListener { picker, oldVal, newVal ->
            draftCadence.period_frequency = newVal
            updateDurationText()
        }
        val weeklyItems = mutableListOf<DayBean>()
        // The array's first entry is given day index 7 and every other entry its own position, so
        // entry 0 stands for day 7 and entries 1 to 6 for days 1 to 6.
        context.resources.getStringArray(ArrayRes.repeat_custom_weekly).withIndex().forEach {
            if (it.index == 0) weeklyItems.add(DayBean(it.value, 7))
            else weeklyItems.add(DayBean(it.value, it.index))
        }
        // Stored days mark their items the same way: [1, 7] selects items 1 and 0.
        draftCadence.weekday_index.forEach {
            if (it == 7) weeklyItems[0].select = true
            else weeklyItems[it].select = true
        }

        //如果一周第一天不是默认设置，数组需要移位
        val dayOfWeek = c_2.a.j(300, "first_day_of_week") as Int?
        if (dayOfWeek != 300){
            // The reorder happens after selection flags are set, so each flag moves with its item;
            // when the stored value is anything but 300, item 0 moves to the end and the grid
            // starts at former item 1.
            val value = weeklyItems.removeAt(0)
            weeklyItems.add(value)
        }
        weeklyItems.forEach {
            it.toString()
        }
        val weeklyAdapter = CadenceDayAdapter()
        weeklyAdapter.setItems(weeklyItems)
        // Clicking flips the item's flag and mirrors it in weekday_index by the item's day index,
        // not its grid position, so the rotation does not affect what is stored.
        weeklyAdapter.itemClickListener = object : CadenceDayAdapter.ItemClickListener {
            override fun onItemSelect(cadenceDayItem: DayBean) {
                cadenceDayItem.select = !cadenceDayItem.select
                if (cadenceDayItem.select) {
                    draftCadence.weekday_index.add(cadenceDayItem.index)
                } else {
                    draftCadence.weekday_index.remove(cadenceDayItem.index)
                }
                // The whole grid is rebound, redrawing the toggled cell.
                weeklyAdapter.notifyDataSetChanged()
            }
        }
        binding.rvWeekly.run {
            // Seven columns give one row for the week and five rows for the 31 month days.
            layoutManager = GridLayoutManager(context, 7)
            val left = DensityUtil.dp2px(10)
            val middle = DensityUtil.dp2px(7)
            val right = DensityUtil.dp2px(10)
            addItemDecoration(SpacingDecoration(left, middle, right))
            adapter = weeklyAdapter
        }


        // 月周期
        updateDurationText()
        // Monthly range is 1 to 12, matching the cap in the monthly label.
        binding.pickerMonthly.setNumberRange(1, 12)
        binding.pickerMonthly.setDefaultPosition(
            if (draftCadence.period_frequency - 1 <= 12) draftCadence.period_frequency - 1 else 12
        )
        binding.pickerMonthly.setOnWheelChangedListener { picker, oldVal, newVal ->
            draftCadence.period_frequency = newVal
            updateDurationText()
        }
        val monthlyItems = mutableListOf<DayBean>()
        (1..31).forEach { d ->
            monthlyItems.add(DayBean(d.toString(), d))
        }
        // A stored day d marks item d - 1, so stored days are expected in 1 to 31; day 15 marks
        // item 14.
        draftCadence.monthday_index.forEach {
            monthlyItems[it - 1].select = true
        }
        val monthlyAdapter = CadenceDayAdapter()
        monthlyAdapter.setItems(monthlyItems)
        // Same toggle as the weekly grid, writing to monthday_index instead.
        monthlyAdapter.itemClickListener = object : CadenceDayAdapter.ItemClickListener {
            override fun onItemSelect(cadenceDayItem: DayBean) {
                cadenceDayItem.select = !cadenceDayItem.select
                if (cadenceDayItem.select) {
                    draftCadence.monthday_index.add(cadenceDayItem.index)
                } else {
                    draftCadence.monthday_index.remove(cadenceDayItem.index)
                }
                monthlyAdapter.notifyDataSetChanged()
            }
        }
        binding.rvMonthly.run {
            layoutManager = GridLayoutManager(context, 7)
            val left = DensityUtil.dp2px(10)
            val middle = DensityUtil.dp2px(7)
            val right = DensityUtil.dp2px(10)
            addItemDecoration(SpacingDecoration(left, middle, right))
            adapter = monthlyAdapter
        }
    }

    /**
     * Only the label for the current period is rewritten, using that period's cap: period 2 with
     * frequency 60 shows 52, while period 1 shows up to 100. Any period other than 2 or 3 falls
     * back to the daily label.
     */
    fun updateDurationText() {
        when (draftCadence.period) {
            2 -> binding.tvWeeklyPeriod.text =
                format(
                    context.getString(StringIds.translation_a_169),
                    if (draftCadence.period_frequency > 52) 52 else draftCadence.period_frequency
                )

            3 -> binding.tvMonthlyPeriod.text =
                format(
                    context.getString(StringIds.translation_a_170),
                    if (draftCadence.period_frequency > 12) 12 else draftCadence.period_frequency
                )

            else -> binding.tvDailyPeriod.text =
                format(
                    context.getString(StringIds.translation_a_168),
                    if (draftCadence.period_frequency > 100) 100 else draftCadence.period_frequency
                )
        }
    }
}
