/*
 * Routes a click on a GoalDateDialog view by a fixed type code: 0 closes the dialog, 1 pages the
 * calendar back, and any other value pages it forward.
 */
package com.bridetia.healthapp.dialog

import android.view.View

class GoalDateClickAction(
    private val owner: GoalDateDialog,
    private val type: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                owner.dismiss()
            }

            1 -> {
                owner.binding.calendar.pager.toLastPager()
            }

            else -> {
                owner.binding.calendar.pager.toNextPager()
            }
        }
    }
}
