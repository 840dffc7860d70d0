package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.i1_2
import com.bumptech.glide.d_2

class HomeFragmentLoadAction(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        d_2.D(i1_2.f(fragment), fragment::loadGoalTasks)
    }
}
