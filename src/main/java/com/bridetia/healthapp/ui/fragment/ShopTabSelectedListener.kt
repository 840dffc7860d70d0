/*
 * Routes tab selections in the shop list's tab bar to the matching section of a ShopFragment:
 * positions 0 to 3 show outfits, furniture, tickets and food. When the host is a ShopActivity, the
 * target is the fragment in its container; otherwise it is this fragment's parent, if that is a
 * ShopFragment.
 */
package com.bridetia.healthapp.ui.fragment

import com.google.android.material.tabs.TabLayout
import com.bridetia.healthapp.ui.activity.ShopActivity

class ShopTabSelectedListener(
    private val fragment: ShopListFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs are matched by equality with the tab at each index, so a tab beyond index 3
        // triggers nothing.
        if (tab == fragment.tabBinding.tabLayout.getTabAt(0)) {
            // The ShopActivity path throws if its container does not hold a ShopFragment; the
            // parent path uses a nullable cast and does nothing on a mismatch.
            if (fragment.activity is ShopActivity) {
                ((fragment.activity as ShopActivity).binding.flContainer.getFragment() as ShopFragment).showOutfitTab()
            } else {
                (fragment.parentFragment as? ShopFragment)?.showOutfitTab()
            }
        } else if (tab == fragment.tabBinding.tabLayout.getTabAt(1)) {
            if (fragment.activity is ShopActivity) {
                ((fragment.activity as ShopActivity).binding.flContainer.getFragment() as ShopFragment).showFurnitureTab()
            } else {
                (fragment.parentFragment as? ShopFragment)?.showFurnitureTab()
            }
        } else if (tab == fragment.tabBinding.tabLayout.getTabAt(2)) {
            if (fragment.activity is ShopActivity) {
                ((fragment.activity as ShopActivity).binding.flContainer.getFragment() as ShopFragment).showTicketTab()
            } else {
                (fragment.parentFragment as? ShopFragment)?.showTicketTab()
            }
        } else if (tab == fragment.tabBinding.tabLayout.getTabAt(3)) {
            if (fragment.activity is ShopActivity) {
                ((fragment.activity as ShopActivity).binding.flContainer.getFragment() as ShopFragment).showFoodTab(true)
            } else {
                (fragment.parentFragment as? ShopFragment)?.showFoodTab(true)
            }
        }
    }

    /**
     * Reselecting or leaving a tab has no effect.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
