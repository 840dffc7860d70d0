/*
 * Turns a Realm results change into copied goals for the goals screen, then hands originals and
 * copies to MyGoalsUpdateCoroutine in the fragment's lifecycle scope.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.realm.entity.Goal
import io.realm.kotlin.notifications.ResultsChange
import util.DensityUtil
import java.util.ArrayList

fun myGoalsLoad(fragment: MyGoalsFragment, items: ResultsChange<*>) {
    // Every element is cast to Goal in the loop and again at the end, so a non-Goal result throws.
    val oldItems = ArrayList(items.list)
    val mailItems = ArrayList<Goal>()
    oldItems.forEach { goalOld ->
        val goal: Goal = DensityUtil.copyGoal(goalOld as Goal)
        // Only goalType 1 sets customItemType to 1; other types keep the copied value.
        if (fragment.goalType == 1) {
            goal.customItemType = 1
        }
        mailItems.add(goal)
    }
    com.bumptech.glide.d_2.E(fragment.lifecycleScope) { MyGoalsUpdateCoroutine(oldItems as List<Goal>, fragment, mailItems)() }
}
