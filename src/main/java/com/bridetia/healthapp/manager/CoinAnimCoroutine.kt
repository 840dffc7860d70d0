package com.bridetia.healthapp.manager

import android.graphics.PointF

import com.bridetia.core.common.base.BaseBindingActivity

import animation.CoinAnimator

import kotlinx.coroutines.delay

suspend fun BaseBindingActivity<*>.showCoinAnim(count:Int){
    delay(200)

    val manager = CoinAnimator(this)
    manager.play(PointF(binding.root.measuredWidth/2f, binding.root.measuredHeight.toFloat()),count)
}
