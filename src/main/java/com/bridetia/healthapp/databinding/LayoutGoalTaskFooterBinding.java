/*
 * Wraps a LinearLayout root that has no child views to bind, so bind only checks the root and
 * casts it.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;

public final class LayoutGoalTaskFooterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LayoutGoalTaskFooterBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * The only failure here is a null view, reported as NullPointerException with the message
     * rootView. A non-null root that is not a LinearLayout throws ClassCastException instead.
     */
    public static LayoutGoalTaskFooterBinding bind(View view) {
        if (view != null) {
            return new LayoutGoalTaskFooterBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Uses a null parent, so the result is detached.
     */
    public static LayoutGoalTaskFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutGoalTaskFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_goal_task_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
