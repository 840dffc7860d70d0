/*
 * Binds a header row holding an ivHistory image and two text views, tvAllGoal and tvGoalCount, as
 * typed fields on a LinearLayout root. inflate inflates the layout without attaching, optionally
 * adds it to the given parent, and calls bind. bind finds the three children in order and throws
 * naming the first missing id.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class LayoutGoalTaskHeaderBinding implements ViewBinding {
    public final AppCompatImageView ivHistory;
    public final LinearLayout rootView;
    public final TextView tvAllGoal;
    public final TextView tvGoalCount;

    public LayoutGoalTaskHeaderBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivHistory = appCompatImageView;
        this.tvAllGoal = textView;
        this.tvGoalCount = textView2;
    }

    /**
     * The order is ivHistory, tvAllGoal, tvGoalCount. If tvAllGoal is missing, tvGoalCount is
     * never searched and the message names tvAllGoal. The root is cast only once all three are
     * found.
     */
    public static LayoutGoalTaskHeaderBinding bind(View view) {
        int id = ViewIds.ivHistory;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = ViewIds.tvAllGoal;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.tvGoalCount;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new LayoutGoalTaskHeaderBinding((LinearLayout) view, appCompatImageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutGoalTaskHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Attaching happens through addView after inflation, so z true requires a non-null viewGroup.
     */
    public static LayoutGoalTaskHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_goal_task_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
