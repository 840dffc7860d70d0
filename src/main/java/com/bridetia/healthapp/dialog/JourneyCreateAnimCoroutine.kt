/*
 * After a 200 ms wait, plays the coin animation for a newly created journey from the on-screen
 * centre of the cat view. The layout's shadow is turned off first.
 */
package com.bridetia.healthapp.dialog

import com.bumptech.glide.c_2
import app.features.getCenterOnScreen
import kotlinx.coroutines.delay

private suspend fun SuccessCreateJourneyDialog.playCreateAnim() {
    delay(200L)
    binding.coinAnimLayout.showShadow = false
    val viewLocation = binding.lavCat.getCenterOnScreen()
    binding.coinAnimLayout.playAnimation(viewLocation, styleIndex)
    // The same styleIndex is passed both to the animation and to c_2.h0.
    c_2.h0(styleIndex, "创建旅程")
}

/** Plays the coin animation of a newly created journey (only for [SuccessCreateJourneyDialog.styleIndex] > 0). */
class JourneyCreateAnimCoroutine(private val dialog: SuccessCreateJourneyDialog) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dialog.playCreateAnim()
}
