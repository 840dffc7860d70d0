/*
 * Plays a coin animation on an activity with view binding: after a 200 ms pause, a CoinAnimator
 * plays it from the root view.
 */
package com.bridetia.healthapp.manager

import android.graphics.PointF

import com.bridetia.core.common.base.BaseBindingActivity

import animation.CoinAnimator

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun BaseBindingActivity<*>.showCoinAnim(count:Int){
    delay(200)

    val manager = CoinAnimator(this)
    // The coins start at the bottom centre of the measured root view, so a 1080×1920 root gives
    // (540, 1920).
    manager.play(PointF(binding.root.measuredWidth/2f, binding.root.measuredHeight.toFloat()),count)
}

/** Plays the coin animation for [count] coins on this activity's lifecycle scope. */
fun BaseBindingActivity<*>.launchCoinAnim(count: Int) = lifecycleScope.launch { showCoinAnim(count) }
