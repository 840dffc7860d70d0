/*
 * Hides the Lottie animation view three seconds after being called.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.delay

internal suspend fun VipActivity.vipDelayedHideAction() {
    delay(3000L)
    binding.lottieView.visibility = android.view.View.GONE
}
