/*
 * Listens to the journeys list in MyJourneysFragment. Position reports move the footer's top
 * margin, and taps open the journey detail screen. Both callbacks read the fragment's
 * selectedStatus, footerBinding and adapter directly, so the fragment must have these set up
 * before the list reports anything.
 */
package com.bridetia.healthapp.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.decoration.PositionCallback
import com.bridetia.healthapp.ui.activity.MyJourneyDetailActivity
import kotlinx.coroutines.launch
import listener.OnItemClickListener

class JourneyListListener(private val fragment: MyJourneysFragment): OnItemClickListener, PositionCallback {
    override fun onPosition(delta: Int) {
        // The footer sits below by the gap to selectedStatus: with selectedStatus 100 and delta
        // 40, topMargin becomes 60.
        if (delta < fragment.selectedStatus) {
            // only a changed margin: this runs after every layout of the list, and a new layout request would repeat it each frame
            val margin = -delta + fragment.selectedStatus
            if ((fragment.footerBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin != margin) {
                fragment.footerBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = margin }
            }
        } else if (delta != fragment.selectedStatus) {
            if ((fragment.footerBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 != 0) {
                fragment.footerBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                }
            }
        }
        // A hidden footer starts MyJourneysShowDelay in the fragment's lifecycle scope.
        if (fragment.footerBinding.root.visibility != View.VISIBLE) {
            fragment.lifecycleScope.launch {
                fragment.MyJourneysShowDelay()
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // The position indexes the adapter's items directly.
        val journey = (fragment.adapter.items[position])
        com.bumptech.glide.c_2.n0("我的旅程_旅程卡片")
        val intent = Intent(fragment.activity, MyJourneyDetailActivity::class.java).apply {
            // The journey's primary key is passed as a hex string under "object_id".
            putExtra("object_id", journey.primaryKey.toHexString())
        }
        fragment.startActivity(intent)
    }
}
