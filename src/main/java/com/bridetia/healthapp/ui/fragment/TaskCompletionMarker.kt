package com.bridetia.healthapp.ui.fragment

class TaskCompletionMarker(
    private val fragment: TaskFragment,
    private val id: Int,
) {
    fun mark() {
        val task = fragment.viewModel.tasks.firstOrNull { task ->
            task.taskId == id
        }
        if (task != null) {
            task.hidden = true
            val index = fragment.viewModel.tasks.indexOf(task)
            if (index != -1) {
                fragment.viewModel.notifyItemChanged(index + (if (fragment.viewModel.hasHeader()) 1 else 0))
            }
        }
    }
}
