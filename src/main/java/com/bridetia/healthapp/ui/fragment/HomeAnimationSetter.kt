package com.bridetia.healthapp.ui.fragment

class HomeAnimationSetter(
    private val fragment: HomeFragment,
    private val composition: z2.i_2,
) {
    fun play() {
        fragment.binding.lottieBg.apply {
            setComposition(composition)
            g()
        }
    }
}
