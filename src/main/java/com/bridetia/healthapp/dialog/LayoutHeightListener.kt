/*
 * Measures the repeat layouts of GoalRepeatCustomDialog in two stages. A stage-one listener
 * (caseIndex 3) gets the corner container, reads its height and attaches a stage-two listener to
 * the weekly, monthly or daily layout. That stage-two listener (caseIndex 0, 1 or 2) stores the
 * container height minus the layout's own height in dialog.pendingState.
 */
package com.bridetia.healthapp.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import com.bridetia.core.component.views.corner.CornerFrameLayout
import views.observeHeight

internal class LayoutHeightListener(
    private val dialog: GoalRepeatCustomDialog,
    private val offset: Int,
    private val caseIndex: Int
) : (Any?) -> Unit {

    /**
     * In this constructor offset is a repeat choice, not a height: 2 observes weekly, 3 observes
     * monthly, and any other value observes daily.
     */
    constructor(offset: Int, dialog: GoalRepeatCustomDialog) : this(dialog, offset, 3)

    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> { // case 0
                val view = it as ConstraintLayout
                // For example, a 600 px container and a 200 px layout give pendingState 400, and a
                // layout taller than the container gives a negative value.
                val heightOffset = offset - view.height
                dialog.pendingState = heightOffset
            }

            1 -> { // case 1
                val view = it as ConstraintLayout
                val heightOffset = offset - view.height
                dialog.pendingState = heightOffset
            }

            2 -> { // case 2
                val view = it as ConstraintLayout
                val heightOffset = offset - view.height
                dialog.pendingState = heightOffset
            }

            else -> { // case 3
                // The cast throws ClassCastException if the observed view is not a
                // CornerFrameLayout.
                val height = (it as CornerFrameLayout).height
                if (offset == 2) {
                    dialog.binding.layoutWeekly.observeHeight(
                        LayoutHeightListener(
                            dialog,
                            height,
                            0
                        )
                    )
                } else if (offset == 3) {
                    dialog.binding.layoutMonthly.observeHeight(
                        LayoutHeightListener(
                            dialog,
                            height,
                            1
                        )
                    )
                } else {
                    dialog.binding.layoutDaily.observeHeight(
                        LayoutHeightListener(
                            dialog,
                            height,
                            2
                        )
                    )
                }
            }
        }
    }
}
