/*
 * Binds the journey-description layout, rooted at a ConstraintLayout, into six fields plus the
 * root; one field is a nested LayoutTextButtonBinding. bind looks up seven IDs in order and wraps
 * the include found for layoutSaveButton. It throws a NullPointerException naming the first
 * missing ID. inflate builds the tree and then binds it.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewFinder;

public final class ActivityJourneyDescBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CornerFrameLayout flContent;

    public final ImageView ivBack;

    /**
     * Named layoutSaveButton like the goal-edit field, but typed LayoutTextButtonBinding, so the
     * two screens' save-button fields are different binding classes.
     */
    public final LayoutTextButtonBinding layoutSaveButton;

    public final RecyclerView recyclerView;

    public final View topBg;

    public final View topView;

    /**
     * Stores the arguments by position. The two trailing View arguments are topBg and then
     * topView; swapping them would compile, since both are plain View.
     */
    public ActivityJourneyDescBinding(ConstraintLayout constraintLayout, CornerFrameLayout cornerFrameLayout, ImageView imageView, LayoutTextButtonBinding layoutTextButtonBinding, RecyclerView recyclerView, View view, View view2) {
        this.root = constraintLayout;
        this.flContent = cornerFrameLayout;
        this.ivBack = imageView;
        this.layoutSaveButton = layoutTextButtonBinding;
        this.recyclerView = recyclerView;
        this.topBg = view;
        this.topView = view2;
    }

    public static ActivityJourneyDescBinding bind(View view) {
        int i = ViewIds.flContent;
        CornerFrameLayout cornerFrameLayout = (CornerFrameLayout) ViewFinder.findChildViewById(view, i);
        if (cornerFrameLayout != null) {
            // flTitle must exist as a FrameLayout but is dropped after the check.
            i = ViewIds.flTitle;
            if (((FrameLayout) ViewFinder.findChildViewById(view, i)) != null) {
                i = ViewIds.ivBack;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
                if (imageView != null) {
                    // The include's root is found as a plain View and handed to
                    // LayoutTextButtonBinding.bind only after its null check.
                    i = ViewIds.layoutSaveButton;
                    View findChildViewById = ViewFinder.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        LayoutTextButtonBinding bind = LayoutTextButtonBinding.bind(findChildViewById);
                        i = ViewIds.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = ViewIds.topBg;
                            View findChildViewById2 = ViewFinder.findChildViewById(view, i);
                            if (findChildViewById2 != null) {
                                // The ID top_view fills the topView field; topBg, found just
                                // before it, uses its own ID.
                                i = ViewIds.top_view;
                                View findChildViewById3 = ViewFinder.findChildViewById(view, i);
                                if (findChildViewById3 != null) {
                                    return new ActivityJourneyDescBinding((ConstraintLayout) view, cornerFrameLayout, imageView, bind, recyclerView, findChildViewById2, findChildViewById3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here with i set to that view's ID. For example, a missing
        // recyclerView leaves i as ViewIds.recyclerView, after flContent, flTitle, ivBack and
        // layoutSaveButton have passed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityJourneyDescBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityJourneyDescBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.activity_journey_desc, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
