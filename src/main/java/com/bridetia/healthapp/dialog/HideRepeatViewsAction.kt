/*
 * Hides two of the three repeat layouts of a GoalRepeatCustomDialog and leaves the third as it
 * was: 0 keeps daily, 1 keeps weekly, and any other index keeps monthly.
 */
package com.bridetia.healthapp.dialog

import android.view.View

internal class HideRepeatViewsAction(
    private val caseIndex: Int,
    private val dialog: GoalRepeatCustomDialog
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> { // case 0
                dialog.binding.layoutWeekly.visibility = View.GONE
                dialog.binding.layoutMonthly.visibility = View.GONE
            }

            1 -> { // case 1
                dialog.binding.layoutMonthly.visibility = View.GONE
                dialog.binding.layoutDaily.visibility = View.GONE
            }

            else -> { // case 2
                dialog.binding.layoutDaily.visibility = View.GONE
                dialog.binding.layoutWeekly.visibility = View.GONE
            }
        }
    }
}
