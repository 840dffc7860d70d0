/*
 * Binds a ConstraintLayout root and the Lottie animation view with id lav inside it. inflate
 * inflates the layout detached, optionally attaches it, and calls bind. bind returns the binding
 * only if lav is found and otherwise throws with its resource name.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class LayoutMyJourneyFooterBinding implements ViewBinding {
    public final LottieAnimationView lav;
    public final ConstraintLayout rootView;

    public LayoutMyJourneyFooterBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.rootView = constraintLayout;
        this.lav = lottieAnimationView;
    }

    /**
     * With a single lookup, any failure message names lav; the root is cast to ConstraintLayout
     * only after lav is found.
     */
    public static LayoutMyJourneyFooterBinding bind(View view) {
        int id = ViewIds.lav;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            return new LayoutMyJourneyFooterBinding((ConstraintLayout) view, lottieAnimationView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutMyJourneyFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * LayoutInflater uses viewGroup to build the root's layout parameters, but the view is
     * attached only by the addView call when z is true.
     */
    public static LayoutMyJourneyFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_my_journey_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
