/*
 * Binds the home layout, whose root is a ConstraintLayout, keeping only ivBottom and tabLayout.
 * bind requires four children in order: flContainer, ivBottom, lineHome and tabLayout. It throws a
 * NullPointerException naming the first one that is absent. inflate creates the tree and hands it
 * to bind.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewFinder;

public final class ActivityHomeBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView ivBottom;

    public final TabLayout tabLayout;

    public ActivityHomeBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TabLayout tabLayout) {
        this.root = constraintLayout;
        this.ivBottom = appCompatImageView;
        this.tabLayout = tabLayout;
    }

    public static ActivityHomeBinding bind(View view) {
        // flContainer must exist as a FrameLayout but is not stored, so callers that need it must
        // look it up themselves.
        int i = ViewIds.flContainer;
        if (((FrameLayout) ViewFinder.findChildViewById(view, i)) != null) {
            i = ViewIds.ivBottom;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, i);
            if (appCompatImageView != null) {
                // lineHome is checked with no cast, so any view class passes; it is not stored.
                i = ViewIds.lineHome;
                if (ViewFinder.findChildViewById(view, i) != null) {
                    i = ViewIds.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, i);
                    if (tabLayout != null) {
                        // The root is cast to ConstraintLayout only after all four lookups
                        // succeed.
                        return new ActivityHomeBinding((ConstraintLayout) view, appCompatImageView, tabLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.activity_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
