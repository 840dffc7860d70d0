/*
 * Binds a FrameLayout root that must contain a layoutEmpty container and a tvEmpty text. Neither
 * child is stored, so only getRoot is exposed. inflate inflates detached, optionally attaches,
 * then hands the root to bind to verify the children.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class LayoutGoalTaskEmptyBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LayoutGoalTaskEmptyBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * Checks layoutEmpty first; if it is absent, the message names layoutEmpty and tvEmpty is
     * never looked up.
     */
    public static LayoutGoalTaskEmptyBinding bind(View view) {
        int id = ViewIds.layoutEmpty;
        if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = ViewIds.tvEmpty;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                return new LayoutGoalTaskEmptyBinding((FrameLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutGoalTaskEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with attachToRoot false and calling addView only when z is true leaves attachment
     * to the caller; z true needs a non-null viewGroup.
     */
    public static LayoutGoalTaskEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_goal_task_empty, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
