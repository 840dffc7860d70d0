/*
 * Replaces the suggested goals, then sets the list parent's bottom padding from the measured list
 * height.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.ViewGroup
import com.bridetia.healthapp.resource.entry.GoalEntry

fun GoalListUpdater(fragment: GoalSuggestedFragment, data: List<GoalEntry>) {
    fragment.items.clear()
    fragment.items.addAll(data)
    fragment.adapter.setList(fragment.items)
    
    // 根据列表高度设置底部padding
    fragment.binding.recyclerView.post {
        val recyclerViewHeight = fragment.binding.recyclerView.height
        val itemHeight = 170
        // E.g. 1000px height minus 170 gives 830px; heights under 170 go negative.
        val bottomPadding = recyclerViewHeight - itemHeight
        
        fragment.binding.recyclerView.parent?.let { parent ->
            if (parent is ViewGroup) {
                parent.setPadding(0, 0, 0, bottomPadding)
            }
        }
    }
}
