/*
 * Forwards bottom sheet events to functions: while the sheet slides, it reports a height derived
 * from the peek height and the offset, and when the sheet reaches state 5 (STATE_HIDDEN) it runs
 * hideAction.
 */
package com.bridetia.core.component.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetCallbackAdapter extends BottomSheetBehavior.BottomSheetCallback {

    public SheetCallbackAdapter(BottomSheetBehavior behavior, Function1 slideCallback, Function0 hideAction) {

        this.behavior = behavior;
        this.slideCallback = slideCallback;
        this.hideAction = hideAction;
    }

    public final BottomSheetBehavior behavior;
    public final Function1 slideCallback;
    public final Function0 hideAction;
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // No height is reported once the sheet is hidden.
        if (behavior.getState() == 5) {
            return;
        } else {
            // A NaN offset is treated as 0, so the reported height is the plain peek height.
            if (Float.isNaN(slideOffset)) {
                slideOffset = 0.0f;
            }
            // Both branches give peek plus offset times peek: with peek 400, an offset of 0.5
            // reports 600 and an offset of -0.25 reports 300.
            if (slideOffset > 0.0f) {

                Function1 slideCallback = this.slideCallback;

                float peekHeight = (float) behavior.getPeekHeight();
                float value = Math.abs(slideOffset) * peekHeight;
                slideCallback.invoke((int) (((float) behavior.getPeekHeight()) + value));
            } else {
                Function1 slideCallback2 = this.slideCallback;

                float peekHeight2 = (float) behavior.getPeekHeight();
                float value2 = Math.abs(slideOffset) * peekHeight2;
                slideCallback2.invoke((int) (((float) behavior.getPeekHeight()) - value2));
            }
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == 5) {
            hideAction.invoke();
        }
    }
}
