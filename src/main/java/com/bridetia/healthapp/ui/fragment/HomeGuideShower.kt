/*
 * Builds the home guide overlay: a highlight rect from the home list's screen position and the
 * today item's size, and a hint card with a pet animation above it, all inside a full-screen
 * BackLayout added to the activity's decor view. A GuideLifecycleObserver holds the activity and
 * that BackLayout and is registered on the activity lifecycle. Tapping the guide calls the
 * observer's hide with the home list.
 */
package com.bridetia.healthapp.ui.fragment

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.HomeGuideCompleteGoalBinding
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.views.BackLayout
import com.bridetia.healthapp.views.guide.HomeGuideLayout
import guide.GuideLifecycleObserver
import app.features.PetManager
import util.DensityUtil

// ---- home fragment ----

object HomeGuideShower {

    fun show(homeRv: View, todayItem: View, fragment: HomeFragment) {
        val location = IntArray(2)
        homeRv.getLocationOnScreen(location)
        val itemWidth = todayItem.width.toFloat()
        val itemHeight = todayItem.height.toFloat()
        // Rect takes homeRv's screen origin and todayItem's size, widened by 14dp per side; e.g.
        // origin (0,300), item 1000x200, 14dp=42px gives (-42,258,1042,542).
        val spot = RectF(
            location[0].toFloat() - DensityUtil.dp2px(14),
            location[1].toFloat() - DensityUtil.dp2px(14),
            location[0] + itemWidth + DensityUtil.dp2px(14),
            location[1] + itemHeight + DensityUtil.dp2px(14)
        )

        val view = HomeGuideLayout(fragment.requireContext(), spot)
        val item = HomeGuideCompleteGoalBinding.inflate(fragment.layoutInflater)

        item.tvHint.start(
            fragment.getString(StringIds.translation_a_52),
            listener.CompletionListener {}
        )
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Places the hint 200dp above the list top and shifted 10dp left.
        lp.topMargin = (location[1] - DensityUtil.dp2px(200)).toInt()
        lp.leftMargin = DensityUtil.dp2px(-10)
        view.addView(item.root, lp)
        val guideLifecycle = GuideLifecycleObserver(null).apply {
            activity = fragment.requireActivity()
            activity!!.lifecycle?.addObserver(this)
            // 防重复添加
            (activity!!.window.decorView as ViewGroup).let { root ->
                backLayout?.let { bl -> root.removeView(bl) }
                backLayout = BackLayout(activity!!, null, 0).apply { addView(view, FrameLayout.LayoutParams(-1, -1)) }
            }
            backLayout?.setOnBackListener { }
            (activity!!.window.decorView as ViewGroup).addView(backLayout, FrameLayout.LayoutParams(-1, -1))
        }

        view.setOnGuideListener {
            guideLifecycle.hide(homeRv)
        }
        // Falls back to pet id 103 when the session has no pet id.
        PetManager.singletons.getPetManager().playPetAnimation(
            item.lav, UserSession.instance.getPetId() ?: 103, "home_guide.json", true
        )
    }
}
