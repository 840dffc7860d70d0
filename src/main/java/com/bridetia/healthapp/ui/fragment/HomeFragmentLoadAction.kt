package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.i1_2
import app.view.doAfterLayout
import com.bumptech.glide.d_2

class HomeFragmentLoadAction(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        // join() makes the layout hook below wait until the goal tasks have finished loading.
        d_2.D(i1_2.f(fragment), fragment::loadGoalTasks).join()
        // the first tasks are listed: once they are laid out, the first-run guide points at the first one
        fragment.binding.recyclerView.doAfterLayout { HomeFragmentTask(fragment, 0).run() }
    }
}
