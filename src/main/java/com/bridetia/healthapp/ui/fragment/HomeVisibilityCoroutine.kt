/*
 * Shows the travel label only while today's day is not rewarded. The label is left as it is
 * whenever the travel progress layout is visible.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import com.bridetia.healthapp.realm.entity.CatlyDay

fun HomeVisibilityCoroutine(fragment: HomeFragment, catlyDay: CatlyDay) {
    fragment.binding.also { binding ->
                // 旅游状态
                if (binding.layoutTravelProgress.root.visibility != View.VISIBLE) {
                    // For example, rewarded false gives VISIBLE and rewarded true gives GONE.
                    binding.tvTravel.visibility = if (!catlyDay.rewarded) View.VISIBLE else View.GONE
                }
    }
}
