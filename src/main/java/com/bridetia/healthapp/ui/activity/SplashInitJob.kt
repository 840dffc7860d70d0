/*
 * Passes three splash startup steps to d_2.D in this order: the splash image loader,
 * clearRealmDataAction, then splashPreloadFurnitureAction.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

suspend fun splashInitJob(scope: CoroutineScope, activity: SplashActivity) {
    d_2.D(scope) {
        SplashImageLoader(activity).invoke(this)
    }
    d_2.D(scope) {
        clearRealmDataAction()
    }
    d_2.D(scope) {
        activity.splashPreloadFurnitureAction()
    }
}
