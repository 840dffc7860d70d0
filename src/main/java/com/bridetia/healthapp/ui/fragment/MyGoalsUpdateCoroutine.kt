/*
 * Refreshes the goals screen. It shows the recycler view or the empty layout depending on whether
 * list has items. For goal type 0 inside MyGoalsActivity, it also shows or hides that activity's
 * progress. It then hands newList to the adapter and posts a follow-up action on the recycler
 * view.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.ui.activity.MyGoalsActivity

internal class MyGoalsUpdateCoroutine(
    private val list: List<Goal>,
    private val fragment: MyGoalsFragment,
    private val newList: List<Goal>,
) {
    suspend operator fun invoke() {
        if (list.isNotEmpty()) {
            fragment.binding.emptyLayout.visibility = View.GONE
            fragment.binding.recyclerView.visibility = View.VISIBLE
            val parentActivity = fragment.activity
            if (fragment.goalType == 0 && parentActivity is MyGoalsActivity) {
                parentActivity.setProgressVisible(true)
            }
        } else {
            fragment.binding.emptyLayout.visibility = View.VISIBLE
            fragment.binding.recyclerView.visibility = View.GONE
            val parentActivity = fragment.activity
            if (fragment.goalType == 0 && parentActivity is MyGoalsActivity) {
                parentActivity.setProgressVisible(false)
            }
        }
        fragment.adapter.setList(newList)

        // post runs the action later on the main thread, after this call and the setList above
        // have returned.
        fragment.binding.recyclerView.post(androidx.activity.o_2(fragment, 22))
    }
}
