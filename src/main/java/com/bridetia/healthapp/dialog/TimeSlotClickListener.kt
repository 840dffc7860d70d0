/*
 * Handles clicks in GoalTimeDialog, with type choosing the button. Type 0 closes the dialog, types
 * 1 to 3 load a preset into both the time picker and dialog.initialTime, and any other value
 * closes the dialog and reports the result. Presets neither dismiss nor call back, so a time
 * reaches onTimeChanged only through the last branch.
 */
package com.bridetia.healthapp.dialog

import android.view.View
import app.support.AppUtils2
import datetime.DateTime
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import java.time.Clock

class TimeSlotClickListener(private val dialog: GoalTimeDialog, private val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // Dismissing here skips onTimeChanged, so nothing is reported.
                dialog.dismiss()
            }
            1 -> {
                dialog.binding.timePicker.setTime(9, 0, true)
                // initialTime is set together with the picker, so a save right after this click
                // reports this preset's value.
                dialog.initialTime = AppUtils2.atZone(
                    androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneProvider.systemDefault(), 9, 0, 0),
                    TimeZoneId.UTC
                )
                com.bumptech.glide.c_2.n0("目标时间_上午")
            }
            2 -> {
                dialog.binding.timePicker.setTime(1, 0, false)
                dialog.initialTime = AppUtils2.atZone(
                    androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneProvider.systemDefault(), 13, 0, 0),
                    TimeZoneId.UTC
                )
                com.bumptech.glide.c_2.n0("目标时间_下午")
            }
            3 -> {
                dialog.binding.timePicker.setTime(8, 0, false)
                dialog.initialTime = AppUtils2.atZone(
                    androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneProvider.systemDefault(), 20, 0, 0),
                    TimeZoneId.UTC
                )
                com.bumptech.glide.c_2.n0("目标时间_晚上")
            }
            else -> {
                com.bumptech.glide.c_2.n0("目标时间_保存")
                // The callback runs after dismiss and is skipped when onTimeChanged is null. It
                // receives noTimeSet and initialTime as they stand at that moment.
                dialog.dismiss()
                dialog.onTimeChanged?.invoke(dialog.noTimeSet, dialog.initialTime)
            }
        }
    }
}
