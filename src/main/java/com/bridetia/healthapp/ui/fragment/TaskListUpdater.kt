/*
 * Replaces tasks when none are held, or when the first entry's createdAt differs; otherwise keeps
 * the list.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.TaskEntry

 fun TaskFragment.updateList(list: List<TaskEntry>) {
    if (viewModel.data.isEmpty()) {
        viewModel.setList(list)
    } else if (list.isNotEmpty() && list[0].createdAt != (viewModel.data[0] as TaskEntry).createdAt) {
        viewModel.setList(list)
    }
}
