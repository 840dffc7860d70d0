/*
 * Binds the goal-history layout (LayoutIds.activity_goal_history), whose root is a LinearLayout,
 * into eleven child fields plus the root. inflate builds the tree and calls bind. bind checks
 * twelve IDs in order and throws a NullPointerException naming the first missing one. The
 * layoutToolbar FrameLayout must exist but is not kept.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.necer.calendar.NCalendar;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewFinder;

public final class ActivityGoalHistoryBinding implements ViewBinding {

    public final LinearLayout root;

    /**
     * Calendar view class from com.necer.calendar. It is the first lookup, so a layout without it
     * fails before any other check.
     */
    public final NCalendar calendar;

    /**
     * First of four ImageView fields, running through ivTitleArrow. The constructor takes them as
     * imageView to imageView4 in field order, so these same-typed arguments must not be reordered.
     */
    public final ImageView ivClose;

    public final ImageView ivNextPage;

    public final ImageView ivPrePage;

    public final ImageView ivTitleArrow;

    public final LinearLayout llMonth;

    public final RecyclerView recyclerView;

    public final View topView;

    public final TextView tvMonth;

    public final TextView tvTitle;

    public final TextView tvToday;

    /**
     * Copies the twelve arguments into the fields by position, with no checks. The three trailing
     * TextView arguments map to tvMonth, tvTitle and tvToday, in that order.
     */
    public ActivityGoalHistoryBinding(LinearLayout linearLayout, NCalendar nCalendar, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2, RecyclerView recyclerView, View view, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.calendar = nCalendar;
        this.ivClose = imageView;
        this.ivNextPage = imageView2;
        this.ivPrePage = imageView3;
        this.ivTitleArrow = imageView4;
        this.llMonth = linearLayout2;
        this.recyclerView = recyclerView;
        this.topView = view;
        this.tvMonth = textView;
        this.tvTitle = textView2;
        this.tvToday = textView3;
    }

    /**
     * Each lookup is nested inside the previous one's null check. i is updated before every
     * lookup, so the throw at the end names whichever ID returned null first.
     */
    public static ActivityGoalHistoryBinding bind(View view) {
        int i = ViewIds.calendar;
        NCalendar nCalendar = (NCalendar) ViewFinder.findChildViewById(view, i);
        if (nCalendar != null) {
            i = ViewIds.ivClose;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIds.ivNextPage;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = ViewIds.ivPrePage;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = ViewIds.ivTitleArrow;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view, i);
                        if (imageView4 != null) {
                            // layoutToolbar is only cast to FrameLayout and null-checked. bind
                            // requires it, but no field holds it.
                            i = ViewIds.layoutToolbar;
                            if (((FrameLayout) ViewFinder.findChildViewById(view, i)) != null) {
                                i = ViewIds.llMonth;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = ViewIds.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        // The ID is top_view while the field is topView.
                                        i = ViewIds.top_view;
                                        View findChildViewById = ViewFinder.findChildViewById(view, i);
                                        if (findChildViewById != null) {
                                            i = ViewIds.tvMonth;
                                            TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = ViewIds.tvTitle;
                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = ViewIds.tvToday;
                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        // The root is cast to LinearLayout only after all
                                                        // child checks pass, so a different root class
                                                        // raises ClassCastException here.
                                                        return new ActivityGoalHistoryBinding((LinearLayout) view, nCalendar, imageView, imageView2, imageView3, imageView4, linearLayout, recyclerView, findChildViewById, textView, textView2, textView3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityGoalHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityGoalHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passes false for attachToRoot so that inflate returns the layout root. viewGroup, if
        // non-null, only provides layout params. z decides whether the root is added below, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.activity_goal_history, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
