/*
 * Handles checked changes from a compound button for one of five targets, chosen by the type code
 * given at construction. Codes 0 to 3 update state on the goal time dialog, the snooze dialog, the
 * time picker dialog and the shop dialog. Any other code passes the event on to the Chip's own
 * listener.
 */
package com.bridetia.healthapp.dialog

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import app.support.AppUtils2

class CheckedChangeDispatcher(val target: KeyEvent.Callback, val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                val dialog = target as GoalDateTimeDialog
                dialog.checked = isChecked
                // Switching on with no time chosen fills selectedTime with a default built from
                // the current instant, the device time zone and 9, 0, 0. A time already chosen is
                // kept, and switching off leaves selectedTime untouched.
                if (isChecked && dialog.selectedTime == null) {
                    val context = TimeZone.currentSystemDefault()
                    val date = Clock.System.now()
                    val time = TimeZone.UTC
                    val time2 = AppUtils2.toInstant2(androidx.activity.b_2.e(date, context, 9, 0, 0), time)
                    dialog.selectedTime = time2
                }
                // The callback fires before the text redraw, so onResult already sees any default
                // time filled in above.
                dialog.invokeResultCallback()
                dialog.refreshTimeText()
            }
            1 -> {
                val dialog = target as GoalTaskDelayDialog
                val headerBinding = dialog.headerBinding
                if (headerBinding != null) {
                    val llSnoozeDate = headerBinding.llSnoozeDate
                    if (llSnoozeDate != null) {
                        // 0 and 8 are View.VISIBLE and View.GONE, so the snooze date row shows
                        // only while checked; a missing header binding or row skips this step.
                        llSnoozeDate.setVisibility(if (isChecked) 0 else 8)
                    }
                }
                if (dialog.skipMode) {
                    if (isChecked) {
                        com.bumptech.glide.c_2.n0("\u9996\u9875\u672a\u5b8c\u6210\u66f4\u591a\u8df3\u8fc7_\u5f00\u542f\u63a8\u8fdf")
                    } else {
                        com.bumptech.glide.c_2.n0("\u9996\u9875\u672a\u5b8c\u6210\u66f4\u591a\u8df3\u8fc7_\u5173\u95ed\u63a8\u8fdf")
                    }
                }
                val root = dialog.binding.root
                val runnable = androidx.activity.o_2(dialog, 8)
                // The runnable is posted to the root view, so it runs on a later pass of the UI
                // thread rather than inside this listener.
                root.post(runnable)
            }
            2 -> {
                val dialog = target as GoalTimeDialog
                val binding = dialog.dialogBinding
                // While checked, the picker and the three time-of-day rows are disabled and the
                // mask is shown; unchecking reverses both.
                val z = !isChecked
                binding.timePicker.setEnabled(z)
                binding.llMorning.setEnabled(z)
                binding.llAfternoon.setEnabled(z)
                binding.llEvening.setEnabled(z)
                binding.mask.setVisibility(if (isChecked) 0 else 8)
                // The picker is reset to 9:00 on every toggle, in both directions.
                binding.timePicker.setTime(9, 0, true)
                // Unchecking with no time set restores a default built as in code 0; checking
                // always clears initialTime.
                if (dialog.initialTime == null && !isChecked) {
                    val context = TimeZone.currentSystemDefault()
                    val date = Clock.System.now()
                    val time = TimeZone.UTC
                    val time2 = AppUtils2.toInstant2(androidx.activity.b_2.e(date, context, 9, 0, 0), time)
                    dialog.initialTime = time2
                }
                if (isChecked) {
                    dialog.initialTime = null
                }
                dialog.noTimeSet = z
                if (isChecked) {
                    com.bumptech.glide.c_2.n0("\u76ee\u6807\u65f6\u95f4_\u5f00\u542f\u4efb\u4f55\u65f6\u5019")
                } else {
                    com.bumptech.glide.c_2.n0("\u76ee\u6807\u65f6\u95f4_\u5173\u95ed\u4efb\u4f55\u65f6\u5019")
                }
            }
            3 -> {
                val value = isChecked
                (target as ShopBuyDialog).directDecoration = value
            }
            else -> {
                val chip = target as Chip
                // Chip's own (private) listener: this branch is the library's, merged in by the shrinker
                val listener = Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(chip) as CompoundButton.OnCheckedChangeListener?
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked)
                }
            }
        }
    }
}
