/*
 * A Function1 over the sheet's ViewGroup. Kind 0 chooses the peek height, stores it on the dialog
 * and applies it. Any other kind makes the sheet hideable, sets its peek to 0, collapses it, then
 * passes the behavior, container, interpolator, 0, the stored peek height and the duration to
 * v_2.b.
 */
package com.bridetia.core.component.dialog;

import android.animation.TimeInterpolator;
import android.view.ViewGroup;
import android.view.animation.BaseInterpolator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f2.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetLayoutAction implements Function1 {

    public SheetLayoutAction(PeekHeightBottomSheetDialog peekHeightBottomSheetDialog, int kind) {

        this.kind = kind;
        this.fragment = peekHeightBottomSheetDialog;
    }

    public final int kind;
    public final PeekHeightBottomSheetDialog fragment;

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) obj;

                // Content height wins when useContentHeight is set. Otherwise a non-zero peek that
                // differs from the default is kept, and failing that the height is capped at the
                // default: with a default of 600 and an actual of 0, a measured 450 gives 450,
                // while an actual of 800 stays 800.
                int peekHeight = fragment.getConfig().getUseContentHeight() ? viewGroup.getMeasuredHeight() : fragment.getActualPeekHeight() != 0 && fragment.getActualPeekHeight() != fragment.getDefaultPeekHeight() ? fragment.getActualPeekHeight() : Integer.min(viewGroup.getMeasuredHeight(), fragment.getDefaultPeekHeight());
                fragment.setActualPeekHeight(peekHeight);
                fragment.setPeekHeight(fragment.getActualPeekHeight(), null);

                return Unit.INSTANCE;
            default:
                ViewGroup viewGroup2 = (ViewGroup) obj;

                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) fragment.getBehaviorLazy().getValue();
                // A null behavior skips all of this and only returns Unit.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setHideable(true);
                    bottomSheetBehavior.setPeekHeight(0);
                    // State 4 is STATE_COLLAPSED, which with a peek of 0 leaves the sheet at zero
                    // height.
                    bottomSheetBehavior.setState(4);
                    ViewGroup container = (ViewGroup) fragment.getContainerLazy().getValue();
                    TimeInterpolator interpolator = fragment.getConfig().getInterpolator();
                    int actualPeekHeight2 = fragment.getActualPeekHeight();
                    long duration = fragment.getConfig().getAnimationDuration();

                    bb.a_2 callback = new bb.a_2(5);
                    // The configured interpolator must be a BaseInterpolator, or this cast throws.
                    v_2.b(bottomSheetBehavior, container, (BaseInterpolator) interpolator, 0, actualPeekHeight2, duration, callback);

                }

                return Unit.INSTANCE;

        }
    }
}
