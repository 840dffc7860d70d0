/*
 * Plays a Lottie composition on the home fragment's background view; call play only once the
 * fragment's binding exists.
 */
package com.bridetia.healthapp.ui.fragment

class HomeAnimationSetter(
    private val fragment: HomeFragment,
    private val composition: com.airbnb.lottie.LottieComposition,
) {
    fun play() {
        fragment.binding.lottieBg.apply {
            setComposition(this@HomeAnimationSetter.composition)
            playAnimation()
        }
    }
}
