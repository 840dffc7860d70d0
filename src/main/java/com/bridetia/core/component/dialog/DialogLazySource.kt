/*
 * Lazily resolves one part of a PeekHeightBottomSheetDialog by index: 0 dismisses it, 1 returns
 * its behavior, and 2, 3 and any other index look up its sheet, coordinator and container views,
 * throwing if the view is missing.
 */
package com.bridetia.core.component.dialog

import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R

class DialogLazySource(private val owner: PeekHeightBottomSheetDialog, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> owner.dismiss()
        1 -> owner.getBehavior()
        2 -> owner.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        3 -> owner.findViewById<CoordinatorLayout>(R.id.coordinator)!!
        else -> owner.findViewById<FrameLayout>(R.id.container)!!
    }
}
