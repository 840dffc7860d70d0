/*
 * Hands a task-entry build block to a helper with the lifecycle scope, then refreshes pet state
 * when hosted by HomeActivity.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.ui.activity.HomeActivity

internal suspend fun TaskFragment.refreshTaskFragment() {
    com.bumptech.glide.d_2.D(lifecycleScope) { taskEntryBuildBlock(this, this@refreshTaskFragment) }
    (activity as? HomeActivity)?.refreshPetState()
}
