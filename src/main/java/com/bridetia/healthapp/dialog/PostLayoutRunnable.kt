package com.bridetia.healthapp.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.g0_2
import utils.dp

class PostLayoutRunnable(
    private val owner: JourneyMyGoalDialog,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val binding = owner.binding

                // Keep the add button and the list content above the bottom inset
                val addBtnLp = binding.addButton.layoutParams as ConstraintLayout.LayoutParams
                addBtnLp.bottomMargin = 20.dp + g0_2.E(binding.root)
                binding.addButton.layoutParams = addBtnLp

                val rvLeft = 16.dp
                val rvRight = 16.dp
                val rvBottom = 84.dp + g0_2.E(binding.root)
                binding.recyclerView.setPadding(rvLeft, 0, rvRight, rvBottom)
            }
            else -> {
                owner.goalAdapter.animationEnable = false
            }
        }
    }

}
