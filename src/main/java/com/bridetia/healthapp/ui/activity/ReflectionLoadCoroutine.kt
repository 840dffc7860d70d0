/*
 * Replaces the activity's categories with the given list and gives that same list to the adapter.
 * Clearing first keeps repeated calls from piling up duplicate entries.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry

class ReflectionLoadCoroutine(
    private val activity: ReflectionActivity,
    private val data: List<ReflectionCategoryEntry>
) {
    suspend operator fun invoke() {
        activity.categories.clear()
        activity.categories.addAll(data)
        activity.getAdapter().setList(activity.categories)
    }
}
