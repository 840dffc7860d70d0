/*
 * A bottom-sheet dialog that lets the user pick a goal time or mark it as no time set, and reports
 * each change through onTimeChanged. createContainer inflates the layout and stores it in
 * dialogBinding, which onShown and every helper read. onShown wires the close and save buttons,
 * the on/off switch, the time picker and three preset rows, then seeds the picker from initialTime
 * and sets the switch. A preset tap goes through selectPreset, selecTime and
 * updatePresetSelection, then calls the callback. noTimeSet follows the switch and decides the
 * switch's starting state and visibility.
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
import util.AppContext
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.databinding.DialogGoalTimeBinding
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char
import kotlinx.datetime.toLocalDateTime
import ui.onClick

class GoalTimeDialog(
    context: Context,
    peekHeight: Float,
    var noTimeSet: Boolean,
    var initialTime: Instant?,
    private val keepToggleVisible: Boolean = true,
    val onTimeChanged: ((isNoTime: Boolean, time: Instant?) -> Unit)? = null
) : PeekHeightBottomSheetDialog(context, peekHeight) {

    /**
     * Assigned only in createContainer, so reading it (or binding) before the container is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialogBinding: DialogGoalTimeBinding
    val binding: DialogGoalTimeBinding get() = dialogBinding

    // 12 小时制（带 AM/PM）的时间格式化器
    private val timeFormatter = LocalTime.Format {
        // Used only to learn whether a time falls before or after noon, by checking the formatted
        // text for the "AM" marker; for example, 14:30 gets the PM marker.
        amPmHour()
        char(':')
        minute()
        char(' ')
        amPmMarker("AM", "PM")
    }

    /**
     * Keeps the inflated binding before returning its root, so later callbacks can reach the
     * views.
     */
    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        return DialogGoalTimeBinding.inflate(inflater).let {
            dialogBinding = it
            it.root as ViewGroup
        }
    }

    /**
     * Centered, full-width, wrap-height card with a dimmed background; it enters over 300 ms and
     * exits over 250 ms, and tapping outside dismisses it.
     */
    override fun getConfig(): DialogConfig =
        DialogConfig().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isCancelable = true
            isCanceledOnTouchOutside = true
            isDimBehind = true
            position = DialogPosition.CENTER
            enterDuration = 300L
            dimAmount = 0.7f
            isShadowEnabled = true
            gravity = Gravity.CENTER
            interpolator = LinearInterpolator()
            bezierInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
            exitInterpolator = PathInterpolator(0.42f, 0f, 1.0f, 1.0f)
            exitDuration = 250L

            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isAnimated = true
            dialogCard =
                ResourcesCompat.getDrawable(
                    AppContext.getApp().resources,
                    ColorRes.color_FFFFFF,
                    null
                )
        }

    override fun onShown() {
        com.bumptech.glide.c_2.o0("\u76ee\u6807\u65f6\u95f4")

        // 关闭按钮
        dialogBinding.ivClose.onClick {
            dismiss()
        }

        // 开关切换监听
        dialogBinding.switchTime.setOnCheckedChangeListener { _, isChecked ->
            val noTime = !isChecked
            noTimeSet = noTime

            if (noTime) {
                // 开关关闭时，清除预设的选中状态
                dialogBinding.llMorning.isSelected = false
                dialogBinding.llAfternoon.isSelected = false
                dialogBinding.llEvening.isSelected = false

                // 重置时间选择器到默认值（早上9点）
                dialogBinding.timePicker
                    .setTime(9, 0, true)
            }

            // 通知时间变化
            val time = if (noTime) null else dialogBinding.timePicker.time
            onTimeChanged?.invoke(noTime, time)
        }

        // 时间选择器监听
        dialogBinding.timePicker.setOnTimeSelectedListener { _, _, _ ->
            // 取消预设选择
            updatePresetSelection(-1)
            // 如果之前是 No time set，自动打开开关
            if (!dialogBinding.switchTime.isChecked) {
                dialogBinding.switchTime.isChecked = true
            }
            noTimeSet = false

            val time = dialogBinding.timePicker.time
            onTimeChanged?.invoke(false, time)

        }

        // 预设时间点击监听
        dialogBinding.llMorning.onClick {
            // Indexes 0, 1 and 2 match the branches in updatePresetSelection: morning is 9:00 AM,
            // afternoon 3:00 PM and evening 9:00 PM.
            selectPreset(0, 9, 0, true)
        }

        dialogBinding.llAfternoon.onClick {
            selectPreset(1, 3, 0, false)
        }

        dialogBinding.llEvening.onClick {
            selectPreset(2, 9, 0, false)
        }

        dialogBinding.layoutSaveButton.btnSave.isEnabled = true
        // Save only closes the dialog; the caller has already received each selection through
        // onTimeChanged.
        dialogBinding.layoutSaveButton.btnSave.onClick {
            dismiss()
        }

        // 设置初始时间
        initialTime?.let { time ->
            val localTime = time.toLocalDateTime(TimeZone.UTC).time
            val isAM =
                timeFormatter.format(localTime).contains("AM")

            // 转换为 12 小时制显示
            val displayHour = when {
                localTime.hour > 12 -> localTime.hour % 12
                else -> localTime.hour
            }

            val displayMinute = localTime.minute

            // 更新时间选择器
            dialogBinding.timePicker
                .setTime(displayHour, displayMinute, isAM)
        } ?: run {
            // 默认时间：上午9点
            noTimeSet = false
            dialogBinding.timePicker
                .setTime(9, 0, true)

        }

        // The switch starts on only when a time exists and noTimeSet is false. If this changes the
        // switch's state, the listener attached above runs and reports through onTimeChanged.
        val isChecked = !noTimeSet && initialTime != null
        dialogBinding.switchTime.isChecked = isChecked
        // When the toggle need not stay visible, it is hidden for a goal that has no time.
        if (!keepToggleVisible) {
            dialogBinding.switchTime.visibility = if (noTimeSet) View.GONE else View.VISIBLE
        }
    }

    /**
     * An index other than 0, 1 or 2, such as -1, leaves every preset unhighlighted.
     */
    private fun updatePresetSelection(selectedIndex: Int) {
        clearSelections()

        when (selectedIndex) {
            0 -> { // Morning
                dialogBinding.llMorning.isSelected = true
            }

            1 -> { // Afternoon
                dialogBinding.llAfternoon.isSelected = true
            }

            2 -> { // Evening
                dialogBinding.llEvening.isSelected = true
            }
        }
    }

    private fun clearSelections() {
        dialogBinding.llMorning.isSelected = false
        dialogBinding.llAfternoon.isSelected = false
        dialogBinding.llEvening.isSelected = false
    }

    // 预设时间选择
    private fun selectPreset(index: Int, hour: Int, minute: Int, isAM: Boolean) {
        // 开关关闭时不选中预设
        if (dialogBinding.switchTime.isChecked) {
            // A preset applies only while the switch is on. Otherwise the picker is reset to 9:00
            // AM with no highlight and no callback.
            selecTime(index, hour, minute, isAM)
        } else {
            // 重置选择器为默认状态
            dialogBinding.timePicker.setTime(9, 0, true)
        }
    }

    /**
     * The picker is set before the callback, so the callback reads the new preset time from
     * timePicker.time.
     */
    private fun selecTime(index: Int, hour: Int, minute: Int, isAM: Boolean) {
        noTimeSet = false
        dialogBinding.timePicker.setTime(hour, minute, isAM)
        updatePresetSelection(index) // 更新预设 button 状态
        // 通知外部时间选择变化
        onTimeChanged?.invoke(
            false,
            dialogBinding.timePicker.time
        )
    }
}
