/*
 * Binds a LinearLayout header holding an icon and a title text. bind looks up ivIcon then tvTitle
 * and returns the binding when both exist; otherwise it throws with the resource name of the id
 * that failed. Both inflate overloads end in bind.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class LayoutGoalTaskReflectionHeaderBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final LinearLayout rootView;
    public final TextView tvTitle;

    public LayoutGoalTaskReflectionHeaderBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.ivIcon = imageView;
        this.tvTitle = textView;
    }

    public static LayoutGoalTaskReflectionHeaderBinding bind(View view) {
        int id = ViewIds.ivIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        // The root cast sits between the two lookups. A root that is not a LinearLayout throws
        // ClassCastException after ivIcon is found but before tvTitle is checked.
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            id = ViewIds.tvTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new LayoutGoalTaskReflectionHeaderBinding(linearLayout, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutGoalTaskReflectionHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflated with attachToRoot false; the view is added to viewGroup only when z is true, which
     * then needs a non-null viewGroup.
     */
    public static LayoutGoalTaskReflectionHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_goal_task_reflection_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
