/*
 * Binds a FrameLayout item holding an icon, a Lottie animation view and a message text, each
 * exposed as a typed field. inflate inflates the layout detached, optionally adds it to a parent,
 * and passes it to bind. bind resolves the three children by id and throws naming the first one
 * missing.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class LayoutHomeBottomItemBinding implements ViewBinding {
    public final AppCompatImageView ivIcon;
    /**
     * Typed as LottieAnimationView, so the view under lottieAnim must be that class for the cast
     * in bind to succeed.
     */
    public final LottieAnimationView lottieAnim;
    public final FrameLayout rootView;
    public final TextView tvMsg;

    public LayoutHomeBottomItemBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, TextView textView) {
        this.rootView = frameLayout;
        this.ivIcon = appCompatImageView;
        this.lottieAnim = lottieAnimationView;
        this.tvMsg = textView;
    }

    /**
     * Searches ivIcon, lottieAnim, tvMsg in that order. For example, if lottieAnim is absent, the
     * message names lottieAnim and tvMsg is never looked up.
     */
    public static LayoutHomeBottomItemBinding bind(View view) {
        int id = ViewIds.ivIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = ViewIds.lottieAnim;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                id = ViewIds.tvMsg;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new LayoutHomeBottomItemBinding((FrameLayout) view, appCompatImageView, lottieAnimationView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutHomeBottomItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * z true calls addView on viewGroup, so a parent must be passed in that case.
     */
    public static LayoutHomeBottomItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_home_bottom_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
