/*
 * Coroutine body that wires GoalCreateActivity's category tabs. The pager gets a
 * GoalCategoryPagerAdapter over the list, and a TabLayoutMediator, whose tab setup goes to a
 * CallbackDispatcher, links it to tabLayout. The mediator is stored on the activity, and a
 * GoalCategoryTabListener is added.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.dialog.CallbackDispatcher
import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import kotlinx.coroutines.CoroutineScope
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator

class GoalCreateTabsCoroutine(
    private val activity: GoalCreateActivity,
    private val tabs: List<GoalCategoryEntry>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = GoalCreateActivity.DEFAULT_VALUE
        (activity.binding).run {
            val viewPager2 = viewPager.apply {
                offscreenPageLimit = 1
                setAdapter(GoalCategoryPagerAdapter(activity, tabs))
            }

            val configure = CallbackDispatcher(activity, 2, tabs)
            val mediator = TabPagerMediator(tabLayout, viewPager2) { tab, pos -> configure.d(tab, pos) }
            activity.tabMediator = mediator
            // attach() must come after setAdapter, because TabLayoutMediator throws when the pager
            // has no adapter.
            mediator.attach()

            tabLayout.addOnTabSelectedListener(GoalCategoryTabListener(activity, tabs))
        }
    }
}
