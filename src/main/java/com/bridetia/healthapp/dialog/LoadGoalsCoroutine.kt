/*
 * Rebuilds selectedGoals from data, marking each goal that is already in goals. It then sizes the
 * RecyclerView to its rows and switches the empty-state views before refreshing the confirm state.
 */
package com.bridetia.healthapp.dialog

import android.view.View
import android.view.ViewGroup
import com.bridetia.healthapp.realm.entity.Goal
import util.DensityUtil

/** 刷新目标列表并更新空态与确认按钮。 */
fun JourneyMyGoalDialog.loadGoalsCoroutine(data: List<Goal>) {
    selectedGoals.clear()
    data.forEach { goal ->
        goal.isSelected = goals.any { it.id == goal.id }
        goal.isCheckable = true
        selectedGoals.add(goal)
    }
    goalAdapter.setList(selectedGoals)

    binding.recyclerView.post {
        val itemHeight = DensityUtil.dp2px(70)
        val param: ViewGroup.LayoutParams = binding.recyclerView.layoutParams
        // Three items, for example, give 3 × dp2px(70) pixels, which is the pixel height of 210dp.
        // This runs later through post, after the adapter has received the new list.
        param.height = itemHeight * goalAdapter.getItemCount()
        binding.recyclerView.layoutParams = param
    }

    if (selectedGoals.isEmpty()) {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.addButton.visibility = View.GONE
    } else {
        binding.emptyLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.addButton.visibility = View.VISIBLE
    }
    // This is called last, after the visibility of the list, the empty layout and the add button
    // has been set.
    updateConfirmState()
}
