package com.bridetia.healthapp.dialog

import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.views.CompleteTaskTopAnim
import com.bridetia.healthapp.views.HideTopLayoutBlock

/** End of the completion banner's count animation ([kind] 4): the banner's stay starts again, then it hides. */
class ActionCallback(private val anim: CompleteTaskTopAnim, private val offset: Int, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val layout = anim.binding?.topLayout ?: return
        anim.animationJob = com.bumptech.glide.d_2.D(anim.activity.lifecycleScope, HideTopLayoutBlock(anim, layout, offset, null))
    }
}
