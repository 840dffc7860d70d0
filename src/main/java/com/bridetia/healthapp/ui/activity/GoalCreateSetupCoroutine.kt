/*
 * Prepares the goal-creation screen: links an optional reflection record to the goal, fills the
 * name field and the bound progress, period and date views, shows the undo control, schedules a
 * delayed task and resets the app bar offset to 0.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.bridetia.healthapp.realm.entity.ReflectionEntity
import com.bridetia.healthapp.resource.entry.ReflectionEntry

internal fun GoalCreateActivity.setupGoalCreate(reflection: ReflectionEntry?) {
    // Cleared first so that a null argument leaves the goal with no reflection rather than an
    // earlier one.
    goal.reflection = null
    if (reflection != null) {
        goal.reflection = ReflectionEntity().apply {
            relatedId = reflection.id
            type = reflection.type
            parentType = reflection.parentType
        }
    }
    binding.etName.setText(goal.name)
    // Puts the cursor after the last character of the name.
    binding.etName.setSelection(goal.name.length)
    bindProgress()
    bindPeriodText()
    bindDate()
    binding.tvUndo.visibility = View.VISIBLE
    goal.isDefault = false
    // GoalCreateRunnable with argument 2 runs on the main handler five seconds later.
    mainHandler.postDelayed(GoalCreateRunnable(this, 2), 5000L)
    (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let {
        (it as AppBarLayout.Behavior).setTopAndBottomOffset(0)
    }
}
