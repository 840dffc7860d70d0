package com.bridetia.healthapp.dialog

import com.bumptech.glide.c_2
import features.getCenterOnScreen
import kotlinx.coroutines.delay

private suspend fun SuccessCreateJourneyDialog.playCreateAnim() {
    delay(200L)
    binding.coinAnimLayout.setShowShadow(false)
    val viewLocation = binding.lavCat.getCenterOnScreen()
    binding.coinAnimLayout.playAnimation(viewLocation, styleIndex)
    c_2.h0(styleIndex, "创建旅程")
}
