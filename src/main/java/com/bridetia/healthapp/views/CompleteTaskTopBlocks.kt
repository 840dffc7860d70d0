package com.bridetia.healthapp.views

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Once the banner has slid in: it stays 2 s, then slides back by [offset] while fading out, and the overlay goes. */
class HideTopLayoutBlock(
    private val anim: CompleteTaskTopAnim,
    private val layout: View,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        val fade = layout.animate().translationY(offset.toFloat()).alpha(0f).setDuration(200L)
            .withEndAction { anim.removeOverlay() }
        anim.fadeAnimator = fade
        fade.start()
    }
}

/** Started with the banner: if it never finishes its entrance (the screen is left), the overlay still goes after 5 s. */
class OverlayDismissBlock(
    private val anim: CompleteTaskTopAnim,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        if (anim.animationJob == null && anim.fadeAnimator == null) anim.removeOverlay()
    }
}
