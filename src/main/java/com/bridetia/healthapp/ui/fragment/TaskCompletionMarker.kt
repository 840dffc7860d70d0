/*
 * Hides the task with the given id in the fragment's view model data and refreshes that row.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.TaskEntry

class TaskCompletionMarker(
    private val fragment: TaskFragment,
    private val id: Int,
) {
    fun mark() {
        // No matching task leaves everything unchanged.
        val task = fragment.viewModel.data.firstOrNull { task ->
            (task as TaskEntry).taskId == id
        } as TaskEntry?
        if (task != null) {
            task.hidden = true
            val index = fragment.viewModel.data.indexOf(task)
            if (index != -1) {
                // A header shifts adapter positions by one, so data index 2 becomes position 3.
                fragment.viewModel.notifyItemChanged(index + (if (fragment.viewModel.hasHeaderLayout()) 1 else 0))
            }
        }
    }
}
