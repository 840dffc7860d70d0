/*
 * Gives typed access to a travel-progress layout: a FrameLayout root holding two ImageViews
 * (ivAnim, ivHome), a TravelProgressView and a TextView (tvTime). Inflation always creates the
 * tree unattached and hands it to bind. bind resolves the four children in the order ivAnim,
 * ivHome, progressTravel, tvTime. Any lookup that returns null ends the chain, and the thrown
 * NullPointerException carries the resource name of that child's ID.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.TravelProgressView;

public final class LayoutTravelProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivAnim;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final TravelProgressView progressTravel;

    @NonNull
    public final TextView tvTime;

    public LayoutTravelProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnim,
            @NonNull ImageView ivHome, @NonNull TravelProgressView progressTravel,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
        this.ivHome = ivHome;
        this.progressTravel = progressTravel;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTravelProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTravelProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. When attachToParent is true the root is added to
        // parent explicitly, so parent cannot be null in that case.
        View root = inflater.inflate(LayoutIds.layout_travel_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTravelProgressBinding bind(@NonNull View rootView) {
        int id;
        // The nested null checks mean a binding is built only when all four children exist. id
        // tracks the lookup in progress, so a failure at progressTravel, for example, leaves id
        // equal to ViewIds.progressTravel for the message below.
        missingId: {
            id = ViewIds.ivAnim;
            ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim != null) {
                id = ViewIds.ivHome;
                ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
                if (ivHome != null) {
                    id = ViewIds.progressTravel;
                    TravelProgressView progressTravel = ViewBindings.findChildViewById(rootView, id);
                    if (progressTravel != null) {
                        id = ViewIds.tvTime;
                        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                        if (tvTime != null) {
                            // The root is cast to FrameLayout; a root of any other type fails here
                            // with a ClassCastException.
                            return new LayoutTravelProgressBinding((FrameLayout) rootView, ivAnim, ivHome,
                                    progressTravel, tvTime);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
