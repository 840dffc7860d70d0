/*
 * Runs one of two actions on a JourneyGoalSuggestDialog, chosen by type. Type 0 reapplies the add
 * button's bottom margin and the list's padding, and any other value turns off the adapter's
 * animation.
 */
package com.bridetia.healthapp.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import util.DensityUtil

class JourneyGoalLayoutRunnable(private val dialog: JourneyGoalSuggestDialog, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val layoutParams = dialog.binding.btnAdd.layoutParams as ConstraintLayout.LayoutParams
                val systemBarsBottom = androidx.work.g0_2.E(dialog.binding.root)
                val baseMargin = DensityUtil.dp2px(20)
                // The margin is the root-derived value plus 20 dp. For example, with that value at
                // 50 px and 20 dp converting to 60 px, the margin is 110 px.
                layoutParams.bottomMargin = systemBarsBottom + baseMargin
                dialog.binding.btnAdd.layoutParams = layoutParams

                val leftRight = DensityUtil.dp2px(16)
                val baseBottom = androidx.work.g0_2.E(dialog.binding.root)
                val added = DensityUtil.dp2px(84)
                // The bottom padding adds 84 dp to the same root-derived value, which is read a
                // second time, so it is 64 dp more than the button's margin.
                dialog.binding.recyclerView.setPadding(
                    leftRight, 0, leftRight,
                    baseBottom + added
                )
            }
            else -> {
                dialog.adapter.animationEnable = false
            }
        }
    }
}
