/*
 * Handles clicks for a GoalDateTimeDialog by an action code fixed at construction: 0 closes it, 1
 * opens a date picker, 2 opens a time picker, and any other code applies a picked start date.
 */
package com.bridetia.healthapp.dialog

import datetime.DateTime
import app.features.formatDateLabel

class DialogClickHandler(private val dialog: GoalDateTimeDialog, private val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                // The picker gets a handler with code 3, so its chosen date comes back into the
                // else branch below.
                GoalDateDialog(dialog.context, 0f, DialogClickHandler(dialog, 3)).show()
            }

            2 -> {
                GoalTimeDialog(dialog.context, 0f, !dialog.checked, dialog.selectedTime, false) { _, time ->
                    dialog.selectedTime = time // the picked reminder time (the start date stays)
                    dialog.invokeResultCallback()
                    dialog.refreshTimeText()
                }.show()
            }

            else -> {
                // Only the date path reaches here, and value must be a DateTime or the cast throws
                // ClassCastException.
                val time = value as DateTime
                dialog.initialTime = time
                dialog.binding.tvStart.text = formatDateLabel(dialog.context, time)
                dialog.invokeResultCallback()
            }
        }
    }
}
