/*
 * Warms caches for the splash screen. It first blocks on a Glide bitmap load of the home scene
 * image and then synchronously parses the travel background Lottie composition from assets. A
 * missing scene image name ends the work before either step.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import app.support.AppUtils2
import util.AppContext
import com.airbnb.lottie.LottieCompositionFactory

/**
 * 预加载首页场景背景图，并处理旅行背景 Lottie 动画资源。
 */
internal class SplashImageLoader(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val homeInfo = activity.homeSceneInfo
        // A null homeSceneInfo or image name also skips the Lottie step below.
        val imageName = homeInfo?.sceneImageName ?: return
        try {
            val app = AppContext.getApp()
            val glide = Glide.with(app.applicationContext)
            // 同步等待图片加载完成后释放该请求
            val target = AppUtils2.loadSceneImage(
                glide.asBitmap(),
                imageName
            ).submit()
            // get() blocks this coroutine's thread until the bitmap loads or fails, and a failure
            // is caught below.
            target.get()
            // Clearing the target releases the finished request after the load.
            Glide.with(AppContext.getApp().applicationContext).clear(target)
        } catch (e: Throwable) {
            // 预加载失败时忽略
        }
        // The returned result is ignored, because the call is made for its caching under the given
        // key, and it runs even when the image load failed.
        LottieCompositionFactory.fromAssetSync(
            activity,
            "travel_bg_anim.json",
            "asset_travel_bg_anim.json"
        )
    }
}
