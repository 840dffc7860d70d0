/*
 * Binds a header row made of an icon, a title, a completed-time text, a switch and a date row with
 * its own text, all held in typed fields. inflate inflates the layout detached, optionally
 * attaches it, and delegates to bind. bind resolves each child by id in turn and throws naming the
 * first id not found.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class LayoutGoalTaskDelayHeaderBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final LinearLayout llSnoozeDate;
    public final LinearLayout rootView;
    public final MaterialSwitch switchSnooze;
    public final TextView tvCompletedTime;
    public final AppCompatTextView tvSnoozeDate;
    public final TextView tvTitle;

    public LayoutGoalTaskDelayHeaderBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, MaterialSwitch materialSwitch, TextView textView, AppCompatTextView appCompatTextView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivIcon = imageView;
        this.llSnoozeDate = linearLayout2;
        this.switchSnooze = materialSwitch;
        this.tvCompletedTime = textView;
        this.tvSnoozeDate = appCompatTextView;
        this.tvTitle = textView2;
    }

    /**
     * Lookups run in the order icon, date row, switch, completed time, date text, title. Each step
     * overwrites id before searching, so the final exception names whichever lookup returned null.
     * For example, a layout lacking tvCompletedTime fails with that id even though three earlier
     * views were found.
     */
    public static LayoutGoalTaskDelayHeaderBinding bind(View view) {
        int id = ViewIds.ivIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root is cast to LinearLayout right after the first lookup succeeds. A root of
            // another type therefore fails with ClassCastException before any of the later ids are
            // checked.
            LinearLayout linearLayout = (LinearLayout) view;
            id = ViewIds.llSnoozeDate;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = ViewIds.switchSnooze;
                MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, id);
                if (materialSwitch != null) {
                    id = ViewIds.tvCompletedTime;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = ViewIds.tvSnoozeDate;
                        // tvSnoozeDate is typed as AppCompatTextView, so the view under that id
                        // must be one, or a subclass of it, or the cast throws.
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView != null) {
                            id = ViewIds.tvTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                return new LayoutGoalTaskDelayHeaderBinding(linearLayout, imageView, linearLayout2, materialSwitch, textView, appCompatTextView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutGoalTaskDelayHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * With z true and no parent, addView would be called on null, so pass a ViewGroup whenever z
     * is true.
     */
    public static LayoutGoalTaskDelayHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_goal_task_delay_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
