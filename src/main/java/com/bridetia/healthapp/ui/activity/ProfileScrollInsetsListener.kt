/*
 * Drives the profile screen from two callbacks: the scroll position sets the MotionLayout
 * progress, and navigation-bar insets lift the tvApp label above the bar.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import util.DensityUtil
import math.clamp
import math.ratio
import scroll.ScrollChangeListener

class ProfileScrollInsetsListener(val activity: ProfileActivity) :
    ScrollChangeListener,
    OnApplyWindowInsetsListener {
    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollY: Int,
    ) {
        var scrollYDistance = scrollY

        // The scroll offset is divided by 11dp, then passed through ratio() and clamp() before it
        // becomes the progress.
        val process =
            ((scrollYDistance / DensityUtil.dp(11f)).toFloat().ratio()).clamp()
        activity.binding.motionLayout.progress = process
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val tv = activity.binding.tvApp
        val params = tv.layoutParams as ViewGroup.MarginLayoutParams

        // Bottom inset of the navigation bars
        val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        // For example, a 48px navigation bar gives a bottom margin of 48px plus 16dp.
        params.bottomMargin = inset + DensityUtil.dpInt(16)
        tv.layoutParams = params
        // Returns the insets unchanged, so they still reach other views.
        return insets
    }
}
