/*
 * Loads a card bitmap through Glide and serves it to the home Lottie view for one asset id. It
 * then loads the travel background composition from assets and plays it through
 * HomeAnimationSetter inside d_2.E with the given scope. Both loads block the calling thread.
 */
package com.bridetia.healthapp.ui.fragment

import android.graphics.Bitmap
import com.airbnb.lottie.LottieCompositionFactory
import util.AppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.support.AppUtils2

fun homeTravelAnimLoadBlock(
    scope: CoroutineScope,
    imageName: String,
    fragment: HomeFragment
) {
    val rtBitmap = Ref.ObjectRef<Bitmap>()
    // A failed image load is ignored and leaves rtBitmap null, so the delegate returns null and
    // the animation still loads.
    try {
        rtBitmap.element = AppUtils2.loadImage(
            Glide.with(AppContext.get().applicationContext).asBitmap(),
            imageName
        )
            .submit()
            .get(); //阻塞
    } catch (t: Throwable) {
        //ignore
    }
    //图片
    (fragment.binding as FragmentHomeBinding).lottieBg.setImageAssetDelegate { asset ->
        if (asset != null) {
            // Only the image_card_scene asset takes the loaded bitmap; every other asset id gets
            // null.
            if (asset.id.equals("image_card_scene")) {
                rtBitmap.element
            } else {
                null
            }
        } else {
            null
        }
    }
    // The current time is used as the cache key, so each call gets a new key.
    val loadLottieCompositionResult = LottieCompositionFactory.fromAssetSync(
        fragment.requireContext(),
        "travel_bg_anim.json",
        System.currentTimeMillis().toString()
    )
    // Only a successfully parsed composition is played; a failed result is dropped without notice.
    if (loadLottieCompositionResult.value != null) {
        d_2.E(scope) { HomeAnimationSetter(fragment, loadLottieCompositionResult.value!!).play() }
    }
}
