package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.TaskEntry

 fun TaskFragment.updateList(list: List<TaskEntry>) {
    if (viewModel.items.isEmpty()) {
        viewModel.setData(list)
    } else if (list.isNotEmpty() && list[0].createdAt != viewModel.items[0].createdAt) {
        viewModel.setData(list)
    }
}
