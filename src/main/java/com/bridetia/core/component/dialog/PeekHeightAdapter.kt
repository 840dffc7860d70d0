package com.bridetia.core.component.dialog

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Forwards an Int to [BottomSheetBehavior.setPeekHeight] on the wrapped behavior. */
class PeekHeightAdapter(
    private val behavior: Any?,
) : (Int) -> Unit {
    /**
     * A null behavior, or one that is not a BottomSheetBehavior, throws ClassCastException here.
     */
    override fun invoke(receiver: Int) = (behavior as BottomSheetBehavior<*>).setPeekHeight(receiver)
}
