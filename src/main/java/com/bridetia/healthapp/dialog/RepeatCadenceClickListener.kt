/*
 * Handles clicks in the custom repeat dialog and works on the dialog's draftCadence. Options 1, 2
 * and 3 pick the daily, weekly or monthly period: each sets the period, moves that period's
 * picker, refreshes the duration text, marks only its own tab as selected and shows only its own
 * layout. Option 0 just closes the dialog. Any other option clamps the frequency and hands the
 * draft to onConfirm.
 */
package com.bridetia.healthapp.dialog

import android.view.View
import kotlin.math.min

internal class RepeatCadenceClickListener(
    private val option: Int,
    private val dialog: GoalRepeatCustomDialog,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        when (option) {
            0 -> dialog.dismiss()
            1 -> {
                // Period values used here: 1 daily, 2 weekly, 3 monthly.
                dialog.draftCadence.period = 1
                dialog.binding.apply {
                    // The picker position is zero-based, so it is the frequency minus one, capped
                    // at 100; for example, frequency 5 gives position 4, and frequency 300 gives
                    // 100.
                    pickerDaily.setDefaultPosition(
                        min((dialog.draftCadence.period_frequency - 1), 100)
                    )
                    // Runs after the period has been assigned above.
                    dialog.updateDurationText()
                    tvDaily.isSelected = true
                    tvWeekly.isSelected = false
                    tvMonthly.isSelected = false
                    layoutDaily.setVisibility(View.VISIBLE)
                    // INVISIBLE rather than GONE, so hidden layouts still take up space.
                    layoutWeekly.setVisibility(View.INVISIBLE)
                    layoutMonthly.setVisibility(View.INVISIBLE)
                    // post defers the runnable until the view's queued work has run.
                    layoutDaily.post(RepeatLayoutRunnable(1, dialog))
                }
            }

            2 -> {
                dialog.draftCadence.period = 2
                dialog.binding.apply {
                    // Weekly cap is 52, so frequency 60 gives position 52.
                    pickerWeekly.setDefaultPosition(
                        min(dialog.draftCadence.period_frequency - 1, 52)
                    )
                    dialog.updateDurationText()
                    tvDaily.isSelected = false
                    tvWeekly.isSelected = true
                    tvMonthly.isSelected = false
                    layoutDaily.setVisibility(View.INVISIBLE)
                    layoutWeekly.setVisibility(View.VISIBLE)
                    layoutMonthly.setVisibility(View.INVISIBLE)
                    layoutWeekly.post(RepeatLayoutRunnable(option, dialog))
                }
            }

            3 -> {
                dialog.draftCadence.period = 3
                dialog.binding.apply {
                    // Monthly cap is 12, so frequency 3 gives position 2.
                    pickerMonthly.setDefaultPosition(
                        min(dialog.draftCadence.period_frequency - 1, 12)
                    )
                    dialog.updateDurationText()
                    tvDaily.isSelected = false
                    tvWeekly.isSelected = false
                    tvMonthly.isSelected = true
                    layoutDaily.setVisibility(View.INVISIBLE)
                    layoutWeekly.setVisibility(View.INVISIBLE)
                    layoutMonthly.setVisibility(View.VISIBLE)
                    layoutMonthly.post(RepeatLayoutRunnable(0, dialog))
                }
            }

            else -> {
                // Confirm path: the dialog closes first, then the clamped draft goes to the
                // callback.
                dialog.dismiss()
                val draft = dialog.draftCadence
                // Clamps by period, for example weekly 60 becomes 52 and monthly 20 becomes 12.
                // Daily and any other period are capped at 100.
                val frequency = when (draft.period) {
                    2 -> min(draft.period_frequency, 52) // 每周最多循环 52 周
                    3 -> min(draft.period_frequency, 12) // 每月最多循环 12 月

                    else -> min(draft.period_frequency, 100)
                }
                draft.period_frequency = frequency
                // Nothing is called if onConfirm is null.
                dialog.onConfirm?.invoke(draft)
            }
        }
    }
}
