/*
 * A single callback class serves two roles chosen by mode. Mode 0 matches the top background
 * height to the measured height of llTop, and any other mode records an event and goes back.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class ScenarioDetailClickHandler (val activity: ScenarioDetailActivity, val mode: Int): (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (mode) {
            0 -> {
                val llTop = view as LinearLayout
                val ivTopBg = activity.binding.ivTopBg
                val stardust = ivTopBg.layoutParams as ViewGroup.MarginLayoutParams
                // Height is read from the binding's llTop rather than the passed view; assigning
                // layoutParams again requests a layout so the new height applies.
                stardust.height = activity.binding.llTop.measuredHeight
                ivTopBg.layoutParams = stardust
            }
            else -> {
                val back = view as View
                com.bumptech.glide.c_2.n0("图鉴_关闭")
                // Going through the dispatcher lets any registered back callbacks run before the
                // default handling.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
