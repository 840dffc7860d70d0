/*
 * Inserts a goal task at the top of the home list, first setting a default item animator so that
 * the insertion at position 0 is animated.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.recyclerview.widget.DefaultItemAnimator as ListItemAnimator
import com.bridetia.healthapp.realm.entity.GoalTask

internal class HomeGoalTaskAnimateCoroutine(
    private val homeFragment: HomeFragment,
    private val task: GoalTask,
) {
    suspend operator fun invoke() {
        homeFragment.binding.recyclerView.itemAnimator = ListItemAnimator()
        homeFragment.adapter.addData(0, task)
    }
}
