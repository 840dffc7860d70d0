/*
 * Curried handler that takes the repeat-setting dialog and an action index and returns the
 * callback for that action. Indices 0 to 4 handle view clicks: close, repeat mode, period, end
 * mode and end date. Indices 5 to 8 receive results from the child dialogs, which are built with
 * this same handler, so their argument is an Int, Cadence or DateTime instead of a View. Each
 * branch casts its argument, and any index not listed does nothing.
 */
package com.bridetia.healthapp.dialog

import android.view.View
import com.bridetia.healthapp.R
import com.bridetia.healthapp.realm.entity.Cadence
import datetime.DateTime
import datetime.value
import kotlinx.datetime.toLocalDateTime
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import util.getCadenceText as displayText
import java.time.Clock

val RepeatSettingClickHandler: (GoalRepeatSettingDialog, Int) -> (Any) -> Unit = { dialog: GoalRepeatSettingDialog, index: Int ->
    { view: Any ->
        when (index) {
            0 -> {
                // 点击 - 关闭dialog
                dialog.dismiss()
            }
            1 -> {
                // 点击 - 选择重复模式
                view as View
                com.bumptech.glide.c_2.n0("重复设置_是否重复")
                // 创建一个 SettingModeDialog 实例，并传入相关的参数
                SettingModeDialog(
                    context = dialog.context,
                    peekHeight = 0.5f,
                    items = dialog.context.resources.getStringArray(R.array.repeat_mode).toMutableList(), // 重复模式的描述文本
                    selectedIndex = dialog.mode, // 当前选择的重复模式
                    title = dialog.context.getString(R.string.translation_a_119),
                    showConfirm = true,
                    onSelected = RepeatSettingClickHandler(dialog,5)
                ).show()
            }
            5 -> {
                // Mode 0 clears the cadence. Any other mode keeps an existing cadence, or creates
                // one with period 1 plus today's weekday and day of month when none exists.
                dialog.mode = view as Int
                if (dialog.mode == 0) {
                    dialog.cadence = null
                } else {
                    val now = Clock.systemUTC().instant()
                    val today = DateTime(now).toLocalDateTime(TimeZoneProvider.current()).date.value
                    if (dialog.cadence == null) {
                        dialog.cadence = Cadence().apply {
                            period = 1
                            weekday_index.add(today.dayOfWeek.value)
                            monthday_index.add(today.dayOfMonth)
                        }
                    }
                }
                // The result is confirmed to the dialog before its buttons are redrawn from the
                // new mode.
                dialog.invokeConfirm()
                dialog.updateButtons()
            }
            2 -> {
                // 点击 - 选择重复周期
                view as View
                com.bumptech.glide.c_2.n0("重复设置_重复周期")
                // This does nothing while cadence is null, which is the case after mode 0 is
                // chosen.
                dialog.cadence?.let {
                    GoalRepeatCustomDialog(dialog.context, it.period, it, RepeatSettingClickHandler(dialog, 8)).show()
                }
            }
            8 -> {
                // 选择重复周期后触发
                dialog.cadence = view as Cadence
                dialog.invokeConfirm()
                // The period label is refreshed only on this path. Choosing a mode does not update
                // it.
                dialog.cadence?.let { c -> dialog.binding.tvPeriod.text = c.displayText(dialog.context) }
            }
            3 -> {
                // 点击 - 选择结束方式
                view as View
                com.bumptech.glide.c_2.n0("重复设置_结束方式")
                // 创建一个 SettingModeDialog 实例，并传入相关的参数
                SettingModeDialog(
                    context = dialog.context,
                    peekHeight = 0.5f,
                    items = dialog.context.resources.getStringArray(R.array.repeat_end_mode).toMutableList(), // 结束方式的描述文本
                    selectedIndex = dialog.hasDate, // 当前选择的结束方式
                    title = dialog.context.getString(R.string.translation_a_159),
                    showConfirm = true,
                    onSelected = RepeatSettingClickHandler(dialog,6)
                ).show()
            }
            6 -> {
                // 点击结束方式时触发
                val mode = view as Int
                // End mode 0 means no end date, so any stored date is cleared right away.
                if (mode == 0) {
                    dialog.hasDate = 0
                    dialog.date = null
                    dialog.invokeConfirm()
                    dialog.updateDateText()
                } else {
                    // A non-zero end mode opens a date picker only when no date is set yet. Its
                    // result goes through GoalTaskUpdateAction rather than index 7, and hasDate is
                    // not changed here.
                    if(dialog.date == null) {
                        GoalDateDialog(dialog.context, 0f, onDateSelected = { GoalTaskUpdateAction(dialog, mode, 0).invoke(it) }).show()
                    }
                }
            }
            7 -> {
                // 点击选择结束时间时触发
                val date = view as DateTime
                // The picked date is combined in UTC with the value from c_2.a before it is
                // stored. The dialog is then confirmed and its date text refreshed.
                dialog.date = com.bumptech.glide.d_2.J(date, com.bumptech.glide.c_2.a(0, 23, 59, 59, 71), TimeZoneId.UTC)
                dialog.invokeConfirm()
                dialog.updateDateText()
            }
            4 -> {
                // 点击 - 选择结束时间
                view as View
                com.bumptech.glide.c_2.n0("重复设置_结束日期")
                // Unlike the end-mode path, this picker always opens, and its result is handled by
                // index 7.
                GoalDateDialog(dialog.context, 0f, onDateSelected = RepeatSettingClickHandler(dialog, 7) ).show()
            }
        }
    }
}
