package com.bridetia.healthapp.ui.activity

import android.widget.TextView
import com.bridetia.healthapp.ViewIds

/**
 * Shows the count on the second tab's badge, hiding it when there is nothing to show.
 */
fun HomeActivity.updateTabBadge(count: Int) {
    binding.tabLayout.getTabAt(1)?.customView?.apply {
        val badge = findViewById<TextView>(ViewIds.tvMsg)
        badge?.apply {
            // 0 and 8 are View.VISIBLE and View.GONE; the text is still set when hidden.
            visibility = if (count > 0) 0 else 8
            text = count.toString()
        }
    }
}
