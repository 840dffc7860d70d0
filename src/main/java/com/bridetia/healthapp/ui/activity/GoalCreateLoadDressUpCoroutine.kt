/*
 * Reads the default dress-up from DressUpDao in the calling coroutine, then, inside the d_2.E
 * block, applies its outfit list to lav and starts a looping translationX animation on flLav.
 */
package com.bridetia.healthapp.ui.activity

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.core.view.doOnDetach
import com.bumptech.glide.d_2
import com.bridetia.healthapp.databinding.ActivityGoalCreateBinding
import com.bridetia.healthapp.realm.dao.DressUpDao
import kotlinx.coroutines.CoroutineScope
import util.DensityUtil

internal suspend fun CoroutineScope.GoalCreateLoadDressUpCoroutine(
    activity: GoalCreateActivity
) {
    // When this is null, an empty list is passed instead, so lav is still updated rather than
    // skipped.
    val currentDressUp = DressUpDao
        .getInstance().getDefaultDressUp()
    d_2.E(this) {
        with(activity.binding as ActivityGoalCreateBinding) {
            lav.updateOutfits(
                currentDressUp?.list ?: arrayListOf()
            )
            // Endless horizontal sway, cancelled when the view is (or gets) detached
            val start = DensityUtil.dpToPx(0f)
            // The keyframes run start, -10f, start. The -10f is used as given, while start goes
            // through dpToPx. Ending back at start lets each 3000 ms cycle repeat without a jump.
            val animator = ObjectAnimator.ofFloat(flLav, "translationX", start, -10f, start)
            animator.duration = 3000L
            // -1 equals ValueAnimator.INFINITE, so the animation only stops when it is cancelled.
            animator.repeatCount = -1
            animator.startDelay = 0L
            animator.interpolator = LinearInterpolator()
            animator.start()
            flLav.doOnDetach { animator.cancel() }
        }
    }
}
