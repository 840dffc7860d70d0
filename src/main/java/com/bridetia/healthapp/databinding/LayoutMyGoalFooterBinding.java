/*
 * Wraps a FrameLayout root with no bound children; bind only validates and casts the root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;

public final class LayoutMyGoalFooterBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LayoutMyGoalFooterBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * No child ids are checked, so a null view throws NullPointerException with the message
     * rootView rather than a missing-id message. A root that is not a FrameLayout throws
     * ClassCastException.
     */
    public static LayoutMyGoalFooterBinding bind(View view) {
        if (view != null) {
            return new LayoutMyGoalFooterBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Same as inflating with a null parent and z false.
     */
    public static LayoutMyGoalFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflated detached and added to viewGroup only when z is true.
     */
    public static LayoutMyGoalFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_my_goal_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
