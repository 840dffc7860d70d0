package com.bridetia.core.component.dialog;

import android.animation.TimeInterpolator;
import android.view.ViewGroup;
import android.view.animation.BaseInterpolator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f2.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pd.u_2;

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

                int peekHeight = fragment.getConfig().useContentHeight ? viewGroup.getMeasuredHeight() : fragment.getActualPeekHeight2() != 0 && fragment.getActualPeekHeight2() != ((Number) fragment.defaultPeekHeight.a(fragment, PeekHeightBottomSheetDialog.delegatedProperties[0])).intValue() ? fragment.getActualPeekHeight2() : Integer.min(viewGroup.getMeasuredHeight(), ((Number) fragment.defaultPeekHeight.a(fragment, PeekHeightBottomSheetDialog.delegatedProperties[0])).intValue());
                u_2 peekHeightProperty = PeekHeightBottomSheetDialog.delegatedProperties[1];
                Integer boxedPeekHeight = peekHeight;
                fragment.actualPeekHeight.b = boxedPeekHeight;
                fragment.setPeekHeight(fragment.getActualPeekHeight2(), null);

                return Unit.INSTANCE;
            default:
                ViewGroup viewGroup2 = (ViewGroup) obj;

                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) fragment.behaviorLazy.getValue();
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.n = true;
                    bottomSheetBehavior.q(0);
                    bottomSheetBehavior.r(4);
                    ViewGroup container = (ViewGroup) fragment.containerLazy.getValue();
                    TimeInterpolator interpolator = fragment.getConfig().interpolator;
                    int actualPeekHeight2 = fragment.getActualPeekHeight2();
                    long duration = fragment.getConfig().animationDuration;

                    bb.a_2 callback = new bb.a_2(5);
                    v_2.b(bottomSheetBehavior, container, (BaseInterpolator) interpolator, 0, actualPeekHeight2, duration, callback);

                }

                return Unit.INSTANCE;

        }
    }
}
